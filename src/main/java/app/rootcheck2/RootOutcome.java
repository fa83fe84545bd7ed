package app.rootcheck2;

/**
 * DEFAULT and INSTANCE are different objects; RootConfirmCoroutine only posts INSTANCE.
 */
public final class RootOutcome extends RootEvent {
   public static final RootOutcome DEFAULT = new RootOutcome();
   public static final RootOutcome INSTANCE = new RootOutcome();
   /** The close button's outcome (asks to confirm leaving): DEFAULT under the name the screens read. */
   public static final RootOutcome pending = DEFAULT;
   /** The confirmed outcome without a code (RootConfirmCoroutine): INSTANCE under the name the screens read. */
   public static final RootOutcome complete = INSTANCE;
}

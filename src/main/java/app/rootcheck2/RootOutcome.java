package app.rootcheck2;

/**
 * DEFAULT and INSTANCE are different objects; RootConfirmCoroutine only posts INSTANCE.
 */
public final class RootOutcome extends RootEvent {
   public static final RootOutcome DEFAULT = new RootOutcome();
   public static final RootOutcome INSTANCE = new RootOutcome();
}

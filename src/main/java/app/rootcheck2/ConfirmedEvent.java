/*
 * Event posted by RootConfirmCoroutine when root was not confirmed or is blocked; it carries both
 * flags.
 */
package app.rootcheck2;

public final class ConfirmedEvent extends RootEvent {
   public final boolean codeAvailable;
   public final boolean rooted;

   public ConfirmedEvent(boolean codeAvailable, boolean rooted) {
      this.codeAvailable = codeAvailable;
      this.rooted = rooted;
   }
}

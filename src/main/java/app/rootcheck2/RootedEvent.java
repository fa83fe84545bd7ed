/*
 * Event from RootConfirmCoroutine when root is confirmed, not blocked, and a code is available.
 */
package app.rootcheck2;

public final class RootedEvent extends RootEvent {
   public final boolean rooted;

   public RootedEvent(boolean rooted) {
      this.rooted = rooted;
   }
}

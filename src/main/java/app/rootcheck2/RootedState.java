/*
 * Screen state with one rooted flag, the same single field as RootedEvent.
 */
package app.rootcheck2;

public final class RootedState extends ScreenState {
   public final boolean rooted;

   public RootedState(boolean rooted) {
      this.rooted = rooted;
   }
}

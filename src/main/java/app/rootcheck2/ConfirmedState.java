/*
 * Screen state with the same two flags as ConfirmedEvent: code available and rooted.
 */
package app.rootcheck2;

public final class ConfirmedState extends ScreenState {
   public final boolean codeAvailable;
   public final boolean rooted;

   public ConfirmedState(boolean codeAvailable, boolean rooted) {
      this.codeAvailable = codeAvailable;
      this.rooted = rooted;
   }
}

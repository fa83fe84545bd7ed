package app.rootcheck2;

/**
 * Posted when the device is rooted: the rooted-device screen comes next, with the three flags it
 * passes on (terms, data protection, code available), in constructor order.
 */
public final class ConsentGrantedEvent extends ScreenState {
   public final boolean enabled;
   public final boolean primary;
   public final boolean secondary;

   public ConsentGrantedEvent(boolean enabled, boolean primary, boolean secondary) {
      this.enabled = enabled;
      this.primary = primary;
      this.secondary = secondary;
   }
}

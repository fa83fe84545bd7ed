/*
 * Immutable value holder for an activation ID, a device info map, a device name and a map of
 * device verification keys, with every device field typed as MutationType. Each getter returns the
 * stored reference unchanged.
 */
package app.activation2;

import app.auth2.MutationType;

import java.util.Map;

public final class ActivationRecord {
   private final String activationId;
   private final Map<String, MutationType> deviceInfo;
   private final MutationType deviceName;
   private final Map<String, MutationType> deviceVerificationKeys;

   /**
    * Both wildcard maps are cast unchecked to Map<String, MutationType> and stored as given, with
    * no copy, so changes made later through the caller's map show through the getters.
    */
   public ActivationRecord(String activationId, Map<String, ? extends MutationType> deviceInfo, MutationType deviceName, Map<String, ? extends MutationType> deviceVerificationKeys) {
      this.activationId = activationId;
      this.deviceInfo = (Map<String, MutationType>)deviceInfo;
      this.deviceName = deviceName;
      this.deviceVerificationKeys = (Map<String, MutationType>)deviceVerificationKeys;
   }

   public final String getActivationId() {
      return this.activationId;
   }

   public final Map<String, MutationType> getDeviceInfo() {
      return this.deviceInfo;
   }

   public final MutationType getDeviceName() {
      return this.deviceName;
   }

   public final Map<String, MutationType> getDeviceVerificationKeys() {
      return this.deviceVerificationKeys;
   }
}

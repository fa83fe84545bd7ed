/*
 * Carries an activation payload string together with device info, a device name and device
 * verification keys, where both maps hold untyped Object values. All fields are final and set only
 * in the constructor.
 */
package app.activation2;

import java.util.Map;

public final class DeviceActivation {
   private final String activationPayload;
   private final Map<String, Object> deviceInfo;
   private final String deviceName;
   private final Map<String, Object> deviceVerificationKeys;

   /**
    * Both maps are cast unchecked to Map<String, Object> and kept by reference, not copied. Null
    * arguments are stored as they are, because nothing here checks them.
    */
   public DeviceActivation(String activationPayload, Map<String, ? extends Object> deviceInfo, String deviceName, Map<String, ? extends Object> deviceVerificationKeys) {
      this.activationPayload = activationPayload;
      this.deviceInfo = (Map<String, Object>)deviceInfo;
      this.deviceName = deviceName;
      this.deviceVerificationKeys = (Map<String, Object>)deviceVerificationKeys;
   }

   public final String getActivationPayload() {
      return this.activationPayload;
   }

   public final Map<String, Object> getDeviceInfo() {
      return this.deviceInfo;
   }

   public final String getDeviceName() {
      return this.deviceName;
   }

   public final Map<String, Object> getDeviceVerificationKeys() {
      return this.deviceVerificationKeys;
   }
}

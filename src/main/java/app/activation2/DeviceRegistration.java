/*
 * Immutable holder for a registration payload, a device info map, a device name and verification
 * keys. Unlike the activation holder, the keys are typed String to String.
 */
package app.activation2;

import java.util.Map;

public final class DeviceRegistration {
   private final Map<String, Object> deviceInfo;
   private final String deviceName;
   private final Map<String, String> deviceVerificationKeys;
   private final String payload;

   /**
    * Only deviceInfo needs an unchecked cast from its wildcard type. The keys map already has the
    * field's exact type, and both maps are kept by reference.
    */
   public DeviceRegistration(String payload, Map<String, ? extends Object> deviceInfo, String deviceName, Map<String, String> deviceVerificationKeys) {
      this.payload = payload;
      this.deviceInfo = (Map<String, Object>)deviceInfo;
      this.deviceName = deviceName;
      this.deviceVerificationKeys = deviceVerificationKeys;
   }

   public final Map<String, Object> getDeviceInfo() {
      return this.deviceInfo;
   }

   public final String getDeviceName() {
      return this.deviceName;
   }

   public final Map<String, String> getDeviceVerificationKeys() {
      return this.deviceVerificationKeys;
   }

   public final String getPayload() {
      return this.payload;
   }
}

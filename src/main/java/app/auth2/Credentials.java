/*
 * Immutable holder of a device key, a password key and the password's salt bytes; the salt array
 * reference is kept and returned as given, so callers share it.
 */
package app.auth2;

public final class Credentials {

   private final String deviceKey;
   private final String passwordKey;
   private final byte[] passwordSalt;

   public Credentials(String deviceKey, String passwordKey, byte[] passwordSalt) {
      this.deviceKey = deviceKey;
      this.passwordKey = passwordKey;
      this.passwordSalt = passwordSalt;
   }

   public String getDeviceKey() {
      return deviceKey;
   }

   public String getPasswordKey() {
      return passwordKey;
   }

   public byte[] getPasswordSalt() {
      return passwordSalt;
   }
}

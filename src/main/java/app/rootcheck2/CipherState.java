/*
 * State that carries the Cipher DeviceRootedViewModel.onCipherReady posts on its events.
 */
package app.rootcheck2;

import javax.crypto.Cipher;

public final class CipherState extends ScreenState {
   public final Cipher cipher;

   public CipherState(Cipher cipher) {
      this.cipher = cipher;
   }
}

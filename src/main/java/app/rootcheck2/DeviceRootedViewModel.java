package app.rootcheck2;

import app.biometric.BiometricAuthHandler;
import app.core.NotificationFlags;
import app.logcat.SingleEventLiveData;
import app.session.CacheStore;
import app.session.SessionHolder;

import android.content.Context;

import ca.W_2;
import ca.n0_2;

import javax.crypto.Cipher;

/**
 * Posts every biometric callback outcome to events as a ScreenState subclass for the observing
 * screen.
 */
public final class DeviceRootedViewModel extends BiometricAuthHandler {
   public final Context context;
   public final C9.d_2 dataProtectionState;
   public final C9.d_2 codeState;
   public final C9.d_2 rootState;
   public final C9.d_2 termsState;
   public final C9.d_2 welcomeState;
   public final C9.d_2 deviceRootedState;
   public final C9.d_2 confirmState;
   public final C9.d_2 sessionState;
   public final SingleEventLiveData events;

   public DeviceRootedViewModel(Context context, C9.d_2 dataProtectionState, C9.d_2 codeState, C9.d_2 rootState, C9.d_2 termsState, C9.d_2 welcomeState, C9.d_2 baseLazy1, C9.d_2 baseLazy2, C9.d_2 baseLazy3, C9.d_2 baseLazy4, C9.d_2 baseLazy5, C9.d_2 deviceRootedState, C9.k_2 extraLazy, C9.d_2 confirmState, C9.d_2 sessionState) {
      // Only the five base values go to the superclass; biometricState, read in onSuccess, is
      // inherited.
      super(baseLazy1, baseLazy2, baseLazy3, baseLazy4, baseLazy5);
      this.context = context;
      this.dataProtectionState = dataProtectionState;
      this.codeState = codeState;
      this.rootState = rootState;
      this.termsState = termsState;
      this.welcomeState = welcomeState;
      this.deviceRootedState = deviceRootedState;
      this.confirmState = confirmState;
      this.sessionState = sessionState;
      this.events = new SingleEventLiveData();
   }

   @Override
   public final void onFailure(Throwable error) {
      this.handleCoroutineError(new DeviceRootedLambda(this, 0), error);
   }

   @Override
   public final void onCancelled() {
      this.setInProgress(true);
      this.events.setValue(ExitState.INSTANCE);
   }

   @Override
   public final void onError(Exception error) {
      this.handleError(error, new DeviceRootedLambda(this, 1));
   }

   @Override
   public final void onSuccess() {
      // With no cache the flag update is skipped, but the screen still exits below.
      CacheStore cache = ((SessionHolder) this.biometricState.getValue()).cache;
      if (cache != null) {
         W_2 flow = NotificationFlags.requireIsAfterLogin(cache);
         n0_2 stateFlow;
         Object current;
         // Retry until the flag has been switched to true atomically.
         do {
            stateFlow = (n0_2) flow;
            current = stateFlow.getValue();
         } while (!stateFlow.k(current, Boolean.TRUE));
      }

      // Exit is posted only after the flag write, so anything reacting to exit already sees the
      // flag true.
      this.events.setValue(ExitState.INSTANCE);
   }

   @Override
   public final void onCipherReady(Cipher cipher) {
      // The cipher is passed through unchanged inside the event.
      this.events.setValue(new CipherState(cipher));
   }
}

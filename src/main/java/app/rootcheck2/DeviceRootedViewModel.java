package app.rootcheck2;

import app.biometric.BiometricAuthHandler;
import app.core.NotificationFlags;
import app.logcat.SingleEventLiveData;
import app.session.CacheStore;
import app.session.SessionHolder;

import android.content.Context;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import javax.crypto.Cipher;

/**
 * Posts every biometric callback outcome to events as a ScreenState subclass for the observing
 * screen.
 */
public final class DeviceRootedViewModel extends BiometricAuthHandler {
   public final Context context;
   public final kotlin.Lazy dataProtectionState;
   public final kotlin.Lazy codeState;
   public final kotlin.Lazy rootState;
   public final kotlin.Lazy termsState;
   public final kotlin.Lazy welcomeState;
   public final kotlin.Lazy deviceRootedState;
   public final kotlin.Lazy confirmState;
   public final kotlin.Lazy sessionState;
   public final SingleEventLiveData events;

   public DeviceRootedViewModel(Context context, kotlin.Lazy dataProtectionState, kotlin.Lazy codeState, kotlin.Lazy rootState, kotlin.Lazy termsState, kotlin.Lazy welcomeState, kotlin.Lazy baseLazy1, kotlin.Lazy baseLazy2, kotlin.Lazy baseLazy3, kotlin.Lazy baseLazy4, kotlin.Lazy baseLazy5, kotlin.Lazy deviceRootedState, kotlin.Lazy extraLazy, kotlin.Lazy confirmState, kotlin.Lazy sessionState) {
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
      CacheStore cache = ((SessionHolder) getBiometricState().getValue()).state;
      if (cache != null) {
         MutableStateFlow flow = NotificationFlags.requireIsAfterLogin(cache);
         MutableStateFlow stateFlow;
         Object current;
         // Retry until the flag has been switched to true atomically.
         do {
            stateFlow = (MutableStateFlow) flow;
            current = stateFlow.getValue();
         } while (!stateFlow.compareAndSet(current, Boolean.TRUE));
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

   // The names under which the Kotlin startup steps (StartupJob) read these collaborators.
   @SuppressWarnings("unchecked")
   public final kotlin.Lazy<app.factory.UserHolder> getDeviceLogin() {
      return this.codeState;
   }

   @SuppressWarnings("unchecked")
   public final kotlin.Lazy<app.outage2.OutageChecker> getOutageChecker() {
      return this.confirmState;
   }

   /** The first start-up step (registers a device that has no device key yet). */
   @SuppressWarnings("unchecked")
   public final kotlin.Lazy<app.rootcheck.DeviceSetupStep> getStartupTask() {
      return this.dataProtectionState;
   }

   /** The session holder, whose session is marked valid once the start-up loads are done. */
   public final kotlin.Lazy<SessionHolder> getCacheStore() {
      return getBiometricState();
   }

   /** Whether the current terms are agreed (LoadSettingsJob; DeviceSyncService, ServiceProvider 27). */
   @SuppressWarnings("unchecked")
   public final kotlin.Lazy<app.rootcheck.DeviceSyncService> getSettingsQuery() {
      return this.rootState;
   }

   /** Whether data protection is agreed (LoadProfileJob; ProfileService, ServiceProvider 28). */
   @SuppressWarnings("unchecked")
   public final kotlin.Lazy<app.rootcheck.ProfileService> getIsDeviceRooted() {
      return this.termsState;
   }

   /** The holder of the device registrar whose device info RefreshDeviceJob refreshes (ServiceProvider 29). */
   @SuppressWarnings("unchecked")
   public final kotlin.Lazy<app.auth3.SecretStoreHolder> getDeviceSync() {
      return this.welcomeState;
   }

   /**
    * The root status check of SyncRootStatusJob (ComponentFactory 13). No constructor lazy holds
    * it, so it is resolved from Koin when first read.
    */
   public final kotlin.Lazy<app.rootcheck.RootStatusChecker> getDeviceRooted() {
      return org.koin.java.KoinJavaComponent.inject(app.rootcheck.RootStatusChecker.class);
   }
}

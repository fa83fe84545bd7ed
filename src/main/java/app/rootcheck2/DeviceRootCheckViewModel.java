/*
 * View model for the root check. It holds the three flags RootConfirmCoroutine uses to pick its
 * event, the preferences holder that coroutine writes to, and the events stream. onFailure hands a
 * throwable to handleCoroutineError together with an ArgsForwardLambda, whose invocation posts an
 * ArgsEvent.
 */
package app.rootcheck2;

import app.auth3.DataStoreHolder;
import app.biometric3.BaseViewModel;
import app.logcat.SingleEventLiveData;

public final class DeviceRootCheckViewModel extends BaseViewModel {
   public final boolean rootBlocked;
   public final boolean codeAvailable;
   public final boolean rootConfirmed;
   public final DataStoreHolder prefsHolder;
   public final SingleEventLiveData events;

   public DeviceRootCheckViewModel(boolean rootBlocked, boolean codeAvailable, boolean rootConfirmed, DataStoreHolder prefsHolder) {
      this.rootBlocked = rootBlocked;
      this.codeAvailable = codeAvailable;
      this.rootConfirmed = rootConfirmed;
      this.prefsHolder = prefsHolder;
      this.events = new SingleEventLiveData();
   }

   @Override
   public final void onFailure(Throwable error) {
      this.handleCoroutineError(new ArgsForwardLambda(this, 0), error);
   }
}

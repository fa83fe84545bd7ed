/*
 * Routes coroutine failures to handleCoroutineError with an EventLambda bound to this view model,
 * which owns a SingleEventLiveData error dispatcher.
 */
package app.dialogs;

import app.biometric3.BaseViewModel;
import app.collections.EventLambda;
import app.logcat.SingleEventLiveData;

public final class ErrorAwareViewModel extends BaseViewModel {
    public final SingleEventLiveData errorDispatcher = new SingleEventLiveData();

    @Override
    public final void onFailure(Throwable th) {
        handleCoroutineError(new EventLambda(1, this), th);
    }
}

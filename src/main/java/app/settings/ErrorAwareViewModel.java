/*
 * View model that starts in the loading state and turns coroutine failures into ErrorEvent values
 * on its single-event stream by way of ErrorForwarder.
 */
package app.settings;

import app.asset.index.ErrorRepository;
import app.biometric3.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import app.logcat.SingleEventLiveData;

public final class ErrorAwareViewModel extends BaseViewModel {
    public final ErrorRepository repository;
    public final MutableLiveData uiState;
    public final SingleEventLiveData events;

    public ErrorAwareViewModel(ErrorRepository errorRepository) {
        this.repository = errorRepository;
        this.uiState = new MutableLiveData();
        this.events = new SingleEventLiveData();
        // Raises the inherited loading flag as soon as the view model exists.
        loading.setValue(Boolean.TRUE);
    }

    @Override
    public final void onFailure(Throwable error) {
        // handleCoroutineError receives the forwarder, which posts an ErrorEvent for the error
        // parameters it is given.
        handleCoroutineError(new ErrorForwarder(this, 0), error);
    }

    /** Shows the loading indicator before the page loads (PageLoader). */
    public final Object prepare(kotlin.coroutines.Continuation continuation) {
        return showLoading(continuation);
    }
}

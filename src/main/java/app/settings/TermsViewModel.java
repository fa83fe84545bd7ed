/*
 * Holds the terms repository, a single-event stream and a UI state live data for the terms screen.
 * onFailure does nothing, so no value is posted when a coroutine fails.
 */
package app.settings;

import app.biometric3.BaseViewModel;
import app.logcat.SingleEventLiveData;
import androidx.lifecycle.MutableLiveData;
import app.repository.TermsRepository;

public final class TermsViewModel extends BaseViewModel {
    public final TermsRepository repository;
    public final SingleEventLiveData events;
    public final MutableLiveData uiState;

    public TermsViewModel(TermsRepository termsRepository) {
        this.repository = termsRepository;
        this.events = new SingleEventLiveData();
        this.uiState = new MutableLiveData();
    }

    @Override
    public final void onFailure(Throwable error) {
    }
}

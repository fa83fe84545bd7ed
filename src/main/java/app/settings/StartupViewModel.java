/*
 * Starts a VersionLoader coroutine at construction and passes it the channel reference and this
 * view model, which exposes events, uiState and errors live data. Failures reported to onFailure
 * are not acted on.
 */
package app.settings;

import androidx.lifecycle.ViewModelKt;

import app.asset.index.ChannelRef;
import app.biometric3.BaseViewModel;
import app.coroutines.CoroutineLauncher;
import androidx.lifecycle.MutableLiveData;
import app.logcat.SingleEventLiveData;

public final class StartupViewModel extends BaseViewModel {
    /**
     * Field initialisers run before the constructor body, so these already exist when the loader
     * launches.
     */
    public final SingleEventLiveData events = new SingleEventLiveData();
    public final MutableLiveData uiState = new MutableLiveData();
    public final MutableLiveData errors = new MutableLiveData();

    public StartupViewModel(ChannelRef channelRef) {
        // The loader receives this view model and runs on getNetwork().dispatcher, the main one.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), getNetwork().dispatcher, null, new VersionLoader(null, channelRef, this), 2);
    }

    @Override
    public final void onFailure(Throwable error) {
    }
}

package app.settings;

import app.asset.index.ChannelRef;
import app.biometric3.BaseViewModel;
import app.coroutines.CoroutineLauncher;
import app.lifecycle.ObservableValue;
import app.lifecycle.ViewModelScopes;
import app.logcat.SingleEventLiveData;

/**
 * Field initializers run before the constructor body, so events, uiState and errors exist before
 * the loader starts.
 */
public final class StartupViewModel extends BaseViewModel {
    public final SingleEventLiveData events = new SingleEventLiveData();
    public final ObservableValue uiState = new ObservableValue();
    public final ObservableValue errors = new ObservableValue();

    public StartupViewModel(ChannelRef channelRef) {
        // The loader receives this view model and runs on the network dispatcher.
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), getNetwork().dispatcher, null, new VersionLoader(null, channelRef, this), 2);
    }

    @Override
    public final void onFailure(Throwable error) {
    }
}

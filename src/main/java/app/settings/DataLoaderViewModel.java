package app.settings;

import app.biometric3.BaseViewModel;
import app.asset.index.ChannelRef;
import app.coroutines.CoroutineLauncher;
import app.lifecycle.ObservableValue;
import app.lifecycle.ViewModelScopes;
import app.localize.LocalizationManager;

public final class DataLoaderViewModel extends BaseViewModel {
    public final ObservableValue uiState;

    public DataLoaderViewModel(LocalizationManager localizationManager, ChannelRef channelRef) {
        ObservableValue observableValue = new ObservableValue();
        // The loader gets the local observableValue, so it does not depend on uiState having been
        // assigned yet.
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), getNetwork().dispatcher, null, new VersionMessage(null, channelRef, localizationManager, observableValue), 2);
        this.uiState = observableValue;
    }

    @Override
    public final void onFailure(Throwable error) {
    }
}

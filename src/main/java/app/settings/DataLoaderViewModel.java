/*
 * Starts a VersionMessage coroutine on the network dispatcher within the view model scope as soon
 * as the object is built. It passes the channel reference, the localization manager and the live
 * data that is kept as uiState.
 */
package app.settings;

import androidx.lifecycle.ViewModelKt;

import app.biometric3.BaseViewModel;
import app.asset.index.ChannelRef;
import app.coroutines.CoroutineLauncher;
import androidx.lifecycle.MutableLiveData;
import app.localize.LocalizationManager;

public final class DataLoaderViewModel extends BaseViewModel {
    public final MutableLiveData uiState;

    public DataLoaderViewModel(LocalizationManager localizationManager, ChannelRef channelRef) {
        MutableLiveData observableValue = new MutableLiveData();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), getNetwork().dispatcher, null, new VersionMessage(null, channelRef, localizationManager, observableValue), 2);
        this.uiState = observableValue;
    }

    @Override
    public final void onFailure(Throwable error) {
    }
}

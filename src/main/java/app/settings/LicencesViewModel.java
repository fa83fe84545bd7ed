/*
 * Exposes the licences screen state as a read-only StateFlow that starts with a null action. At
 * construction it launches LicencesLoader on the network dispatcher, handing the loader this view
 * model.
 */
package app.settings;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModelKt;

import app.asset.index.AssetSource;
import app.biometric3.BaseViewModel;
import app.callbacks.CallbackLambda;
import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class LicencesViewModel extends BaseViewModel {
    public final AssetSource repository;
    public final MutableStateFlow stateFlow;
    public final StateFlow state;

    public LicencesViewModel(AssetSource assetSource) {
        this.repository = assetSource;
        LicencesUiState licencesUiState = new LicencesUiState(null);
        this.stateFlow = StateFlowKt.MutableStateFlow(licencesUiState);
        // Collectors see updates made to stateFlow through this read-only view.
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.stateFlow);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), getNetwork().dispatcher, null, new LicencesLoader(null, this), 2);
    }

    @Override
    public final void onFailure(Throwable error) {
        // Failures go through handleCoroutineError with a CallbackLambda bound to this view model.
        handleCoroutineError(new CallbackLambda(14, this), error);
    }
}

package app.settings;

import app.asset.index.AssetSource;
import app.biometric3.BaseViewModel;
import app.callbacks.CallbackLambda;
import app.coroutines.CoroutineLauncher;
import app.coroutines.flow.MutableStateHolder;
import app.coroutines.flow.ReadOnlyStateFlow;
import app.coroutines.flow.StateFlowFactory;
import app.lifecycle.ViewModelScopes;

/**
 * Exposes licence state through the read-only state view over stateFlow.
 */
public final class LicencesViewModel extends BaseViewModel {
    public final AssetSource repository;
    public final MutableStateHolder stateFlow;
    public final ReadOnlyStateFlow state;

    public LicencesViewModel(AssetSource assetSource) {
        this.repository = assetSource;
        // Before loading finishes, the state holds a null action.
        LicencesUiState licencesUiState = new LicencesUiState(null);
        this.stateFlow = StateFlowFactory.create(licencesUiState);
        this.state = new ReadOnlyStateFlow(this.stateFlow);
        // Loading starts as soon as the view model is built and runs on the network dispatcher
        // within this view model's scope.
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), getNetwork().dispatcher, null, new LicencesLoader(null, this), 2);
    }

    @Override
    public final void onFailure(Throwable error) {
        handleCoroutineError(new CallbackLambda(14, this), error);
    }
}

/*
 * View model for accepting terms. It holds the biometric flag from construction, a TermsFetcher, a
 * StoreWriter, the session store, a SourceRef and, once set, the fetched TermsAndConditions. It
 * starts with loading set to TRUE. submitTerms launches ToggleTermsContinuation on the network
 * dispatcher with the flag it is given; ConfirmTermsCoroutine calls it with the session store's
 * analytics setting. Failures go to handleCoroutineError together with an ActionSubmitHandler of
 * kind 2.
 */
package app.biometric;

import app.coroutines.CoroutineLauncher;
import app.asset.index.EngineRef;
import app.asset.index.SourceRef;
import app.auth3.StoreWriter;
import app.auth3.TermsFetcher;
import app.biometric3.BaseViewModel;
import app.logcat.SingleEventLiveData;

import de.renralia.domain.intro.model.TermsAndConditions;

public final class TermsAcceptViewModel extends BaseViewModel {
    public final TermsFetcher authUseCase;
    public final boolean biometricEnabled;
    /** The same flag as biometricEnabled, under the name the screen and its links read. */
    public final boolean codeAvailable;
    public final SourceRef navigator;
    public final StoreWriter registerUseCase;
    public final EngineRef sessionStore;
    public final SingleEventLiveData events;
    public TermsAndConditions termsAndConditions;

    public TermsAcceptViewModel(boolean z, TermsFetcher termsFetcher, StoreWriter registerUseCase, EngineRef sessionStore, SourceRef sourceRef) {
        this.biometricEnabled = z;
        this.codeAvailable = z;
        this.authUseCase = termsFetcher;
        this.registerUseCase = registerUseCase;
        this.sessionStore = sessionStore;
        this.navigator = sourceRef;
        this.events = new SingleEventLiveData();
        this.loading.setValue(Boolean.TRUE);
    }

    @Override
    public final void onFailure(Throwable th) {
        handleCoroutineError(new ActionSubmitHandler(this, 2), th);
    }

    public final void submitTerms(boolean z) {
        CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), getNetwork().dispatcher, null, new ToggleTermsContinuation(null, this, z), 2);
    }
}

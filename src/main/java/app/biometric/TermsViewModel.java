package app.biometric;

import app.coroutines.CoroutineLauncher;
import app.auth3.StoreRemover;
import app.auth3.TermsSubmitter;
import app.biometric3.BaseViewModel;
import app.factory.ProfileRepository;
import app.localize.LocalizationManager;
import app.logcat.SingleEventLiveData;

import de.renralia.domain.intro.model.TermsAndConditions;

/**
 * View model for the terms screen. It takes the two navigation flags and the collaborators it
 * needs.
 */
public final class TermsViewModel extends BaseViewModel {
    public final boolean showDataProtection;
    public final boolean codeAvailable;
    public final LocalizationManager localizationManager;
    public final ProfileRepository profileRepository;
    public final TermsSubmitter termsSubmitter;
    public final StoreRemover storeRemover;
    public final SingleEventLiveData events = new SingleEventLiveData();
    /**
     * Not final. It starts null and can be replaced after construction.
     */
    public TermsAndConditions terms;
    /** The two flags under the names the terms screen binding reads (IntroTermsBinding). */
    public final boolean termsAccepted;
    public final boolean codeStatusAvailable;

    public TermsViewModel(boolean showDataProtection, boolean codeAvailable, LocalizationManager localizationManager, ProfileRepository profileRepository, TermsSubmitter termsSubmitter, StoreRemover storeRemover) {
        this.showDataProtection = showDataProtection;
        this.codeAvailable = codeAvailable;
        this.localizationManager = localizationManager;
        this.profileRepository = profileRepository;
        this.termsSubmitter = termsSubmitter;
        this.storeRemover = storeRemover;
        this.termsAccepted = showDataProtection;
        this.codeStatusAvailable = codeAvailable;
        // Loading is on from the moment of construction, so something later has to switch it off.
        this.loading.setValue(Boolean.TRUE);
    }

    @Override
    public final void onFailure(Throwable error) {
        // Failures are routed through handleFailure, and each error ends up as a ReviewError
        // event.
        handleFailure(new CodeResultHandler(this, 1), error);
    }

    /** The screen's event channel, as the Kotlin steps name it (CheckLockStateCoroutine). */
    public final SingleEventLiveData getNavigator() {
        return events;
    }

    /** Agrees to the shown terms (TermsLoadCoroutine). */
    public final StoreRemover getValidator() {
        return storeRemover;
    }

    /** Loads the terms document (TermsFetchCoroutine). */
    public final TermsSubmitter getLoginUseCase() {
        return termsSubmitter;
    }

    /** The loading flag, as TermsFetchCoroutine names it. */
    public final androidx.lifecycle.MutableLiveData isLoading() {
        return loading;
    }

    /** Loads the terms again (the retry of a failed load). */
    public final void loadTerms() {
        CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), getNetwork().dispatcher, null, new TermsFetchCoroutine(null, this), 2);
    }

    /** Coroutine failures reach the screen through the given error callback. */
    public final void handleFailure(kotlin.jvm.functions.Function1 onError, Throwable error) {
        handleCoroutineError(onError, error);
    }

    /** Whether the data-protection step follows the terms, as the language switch names it. */
    public final boolean getTermsAccepted() {
        return showDataProtection;
    }
}

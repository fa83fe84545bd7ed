package app.biometric;

import app.coroutines.CoroutineLauncher;
import app.auth3.StoreRemover;
import app.auth3.TermsSubmitter;
import app.biometric3.BaseViewModel;
import app.logcat.SingleEventLiveData;
import de.renralia.domain.intro.model.TermsAndConditions;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds the welcome data-protection screen state. codeAvailable, termsAccepted and terms are fixed
 * at construction; only message can change afterwards.
 */
public final class WelcomeDataProtectionViewModel extends BaseViewModel {

    public final boolean codeAvailable;
    public final StoreRemover dataProtectionUseCase;
    public String message;
    public final TermsAndConditions terms;
    public final boolean termsAccepted;
    public final TermsSubmitter termsUseCase;
    public final MutableLiveData eventChannel = new MutableLiveData();
    public final SingleEventLiveData eventQueue = new SingleEventLiveData();

    public WelcomeDataProtectionViewModel(boolean codeAvailable, boolean termsAccepted, TermsAndConditions termsAndConditions, TermsSubmitter termsSubmitter, StoreRemover storeRemover) {
        this.codeAvailable = codeAvailable;
        this.termsAccepted = termsAccepted;
        this.terms = termsAndConditions;
        this.termsUseCase = termsSubmitter;
        this.dataProtectionUseCase = storeRemover;
        // The screen starts in the loading state and shows progress until something later resets
        // this flag.
        loading.setValue(Boolean.TRUE);
    }

    @Override
    public final void onFailure(Throwable error) {
        handleCoroutineError(new DataProtectionEventHandler(this, 0), error);
    }

    /** The id of the shown terms, kept in message until the user agrees (TermsIdLookupCoroutine). */
    public final String getTermsId() {
        return message;
    }

    public final void setTermsId(String termsId) {
        this.message = termsId;
    }

    /** Loads the terms text again (the retry of a failed load). */
    public final void loadTermsText() {
        CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), getDispatchers().dispatcher, null, new TermsTextCoroutine(null, this), 2);
    }

    /** Agrees to the terms and picks the next step again (the retry of a failed step). */
    public final void checkConsentState() {
        CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), getDispatchers().dispatcher, null, new ConsentStateCoroutine(null, this), 2);
    }
}

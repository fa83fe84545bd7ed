/*
 * View model state for the data protection screen: the navigation arguments, use-case
 * collaborators, the analytics switch and two event streams. It starts in the loading state and
 * seeds both privacyAccepted and analyticsEnabled from the stored analytics setting. Failures go
 * through handleCoroutineError with an ActionEventHandler, which posts a ShowConsentEvent to
 * eventQueue. DataProtectionEventHandler2 kind 0 turns that event into a call to the fragment's
 * showError.
 */
package app.biometric;

import app.asset.index.EngineRef;
import app.asset.index.SourceRef;
import app.auth3.StoreWriter;
import app.auth3.TermsFetcher;
import app.biometric3.BaseViewModel;
import app.logcat.SingleEventLiveData;
import de.renralia.domain.intro.model.TermsAndConditions;
import androidx.lifecycle.MutableLiveData;

public final class DataProtectionViewModel extends BaseViewModel {
    public final boolean codeAvailable;
    public final SourceRef dataProtectionUseCase;
    public String message;
    public boolean privacyAccepted;
    public final TermsAndConditions terms;
    public final StoreWriter termsUseCase;
    public final TermsFetcher useCase;
    public final MutableLiveData eventChannel = new MutableLiveData();
    public final SingleEventLiveData eventQueue = new SingleEventLiveData();
    /** The event queue under the name the analytics settings binding posts to. */
    public final SingleEventLiveData events = eventQueue;
    /** The analytics switch as shown and toggled on screen; starts as privacyAccepted. */
    public boolean analyticsEnabled;
    /** Where the switch is stored ("send_analytics"). */
    public final EngineRef settings;

    public DataProtectionViewModel(boolean codeAvailable, TermsAndConditions termsAndConditions, TermsFetcher termsFetcher, StoreWriter storeWriter, EngineRef engineRef, SourceRef sourceRef) {
        this.codeAvailable = codeAvailable;
        this.terms = termsAndConditions;
        this.useCase = termsFetcher;
        this.termsUseCase = storeWriter;
        this.dataProtectionUseCase = sourceRef;
        loading.setValue(Boolean.TRUE);
        // privacyAccepted keeps the value read at construction. analyticsEnabled starts equal to
        // it and can then diverge as the on-screen switch is toggled.
        this.privacyAccepted = engineRef.target.isAnalyticsEnabled();
        this.analyticsEnabled = this.privacyAccepted;
        this.settings = engineRef;
    }

    @Override
    public final void onFailure(Throwable error) {
        handleCoroutineError(new ActionEventHandler(this, 0), error);
    }
}

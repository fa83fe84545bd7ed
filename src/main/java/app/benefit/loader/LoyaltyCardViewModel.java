/*
 * Backs the benefit dialog. It holds the card id and the repositories it is given, and exposes
 * events, benefitDetail and infoItems as LiveData. The current one-time code sits in a mutable
 * field that the dialog may clear. Construction starts the first load at once by launching
 * BenefitDetailLaunch in the view model's scope on the immediate dispatcher.
 */
package app.benefit.loader;

import app.coroutines.CoroutineLauncher;
import app.biometric3.BaseViewModel;
import app.collections.EventLambda;
import app.localize.LocalizationManager;
import loyalty.LoyaltyRepository;
import app.benefit.BenefitDetailRepository;
import app.benefit.OneTimeCodeRepository;
import app.logcat.SingleEventLiveData;
import de.renralia.ui.loyalty.model.BenefitOneTimeCode;

public final class LoyaltyCardViewModel extends BaseViewModel {

    public final String cardId;
    public final LoyaltyRepository repository;
    public final LocalizationManager resources;
    public final BenefitDetailRepository analytics;
    public final OneTimeCodeRepository tracking;
    /**
     * This field is not final because BenefitDialogFragment sets it to null after request 4
     * returns RESULT_OK.
     */
    public BenefitOneTimeCode oneTimeCode;

    public final SingleEventLiveData events = new SingleEventLiveData();
    public final androidx.lifecycle.MutableLiveData<de.renralia.ui.loyalty.model.BenefitDetail> benefitDetail;
    public final androidx.lifecycle.MutableLiveData infoItems = new androidx.lifecycle.MutableLiveData();

    public LoyaltyCardViewModel(String str, LoyaltyRepository loyaltyRepository, LocalizationManager localizationManager, BenefitDetailRepository benefitDetailRepository, OneTimeCodeRepository oneTimeCodeRepository) {
        super();
        this.cardId = str;
        this.repository = loyaltyRepository;
        this.resources = localizationManager;
        this.analytics = benefitDetailRepository;
        this.tracking = oneTimeCodeRepository;
        benefitDetail = new androidx.lifecycle.MutableLiveData();
        // The load starts as soon as Koin creates the view model, before any observer attaches;
        // LiveData keeps the latest value for observers that attach later.
        CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), getNetwork().immediate, null, new BenefitDetailLaunch(null, this), 2);
    }

    /** The benefit detail API (analytics), under the name loadBenefitDetail reads it by. */
    public final BenefitDetailRepository getLoyalty() {
        return this.analytics;
    }

    @Override
    public final void onFailure(Throwable t) {
        handleError(new EventLambda(19, this), t);
    }
}

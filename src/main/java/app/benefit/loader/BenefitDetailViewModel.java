package app.benefit.loader;

import app.biometric3.BaseViewModel;
import app.collections.EventLambda;
import app.localize.LocalizationManager;
import terms.BenefitTerm;
import terms.BenefitTermType;
import app.logcat.SingleEventLiveData;
import de.renralia.ui.loyalty.model.BenefitDetail;
import de.renralia.ui.loyalty.model.BenefitOneTimeCode;

import java.util.Collections;

/**
 * View model for one benefit detail. If a one-time code is present, it overrides the detail's code
 * and code type.
 */
public final class BenefitDetailViewModel extends BaseViewModel {

    public final LocalizationManager resources;
    public final BenefitDetail detail;
    public final BenefitOneTimeCode oneTimeCode;

    public final SingleEventLiveData events = new SingleEventLiveData();
    public final f1.K_2 links = new f1.K_2();
    public final C9.k_2 barcodeFormat;
    public final C9.k_2 code;
    public final C9.k_2 codeType;

    /**
     * detail and oneTimeCode must be assigned before the suppliers below are evaluated, because
     * every supplier reads them.
     */
    public BenefitDetailViewModel(BenefitDetail detail, BenefitOneTimeCode oneTimeCode, LocalizationManager resources) {
        super();
        this.detail = detail;
        this.oneTimeCode = oneTimeCode;
        this.resources = resources;

        BenefitCodeSupplier type = new BenefitCodeSupplier(this, 1);
        code = new C9.k_2(type);
        type = new BenefitCodeSupplier(this, 2);
        codeType = new C9.k_2(type);
        // The kind 0 supplier reads codeType, so codeType is assigned before barcodeFormat is
        // created.
        type = new BenefitCodeSupplier(this, 0);
        barcodeFormat = new C9.k_2(type);

        String linkUrl = detail.getLinkUrl();
        // A partners-page term is added only when a link URL exists. If the title is missing, a
        // localized string is used instead.
        if (linkUrl != null) {
            String linkTitle = detail.getLinkTitle();
            if (linkTitle == null) {
                linkTitle = resources.getString(2132017186);
            }
            links.j(Collections.singletonList(new BenefitTerm(linkTitle, BenefitTermType.PARTNERS_PAGE)));
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        handleError(new EventLambda(17, this), t);
    }

    public final String getCode() {
        return (String) code.getValue();
    }
}

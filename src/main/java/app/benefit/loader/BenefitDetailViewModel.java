/*
 * Holds one benefit's detail and optional one-time code for display. It exposes the code, its
 * barcode type and a barcode format as lazies, each computed by BenefitCodeSupplier on first read.
 * When the detail has a link URL, the constructor also posts a single PARTNERS_PAGE term to links.
 * Failures go to BaseViewModel.handleError.
 */
package app.benefit.loader;

import app.biometric3.BaseViewModel;
import app.collections.EventLambda;
import app.localize.LocalizationManager;
import app.benefit.terms.BenefitTerm;
import app.benefit.terms.BenefitTermType;
import app.logcat.SingleEventLiveData;
import de.renralia.ui.loyalty.model.BenefitDetail;
import de.renralia.ui.loyalty.model.BenefitOneTimeCode;

import java.util.Collections;

public final class BenefitDetailViewModel extends BaseViewModel {

    public final LocalizationManager resources;
    public final BenefitDetail detail;
    public final BenefitOneTimeCode oneTimeCode;

    public final SingleEventLiveData events = new SingleEventLiveData();
    public final androidx.lifecycle.MutableLiveData links = new androidx.lifecycle.MutableLiveData();
    public final kotlin.Lazy barcodeFormat;
    public final kotlin.Lazy code;
    public final kotlin.Lazy codeType;

    public BenefitDetailViewModel(BenefitDetail detail, BenefitOneTimeCode oneTimeCode, LocalizationManager resources) {
        super();
        this.detail = detail;
        this.oneTimeCode = oneTimeCode;
        this.resources = resources;

        // Each lazy gets its own supplier: kind 1 for code, kind 2 for codeType, kind 0 for
        // barcodeFormat.
        BenefitCodeSupplier type = new BenefitCodeSupplier(this, 1);
        code = kotlin.LazyKt.lazy(type);
        type = new BenefitCodeSupplier(this, 2);
        codeType = kotlin.LazyKt.lazy(type);
        type = new BenefitCodeSupplier(this, 0);
        barcodeFormat = kotlin.LazyKt.lazy(type);

        String linkUrl = detail.getLinkUrl();
        if (linkUrl != null) {
            String linkTitle = detail.getLinkTitle();
            // A missing title falls back to a localized string, so the term always has a label.
            if (linkTitle == null) {
                linkTitle = resources.getString(2132017186);
            }
            // postValue delivers on a later main-thread pass, so observers see the list only after
            // the constructor has returned.
            links.postValue(Collections.singletonList(new BenefitTerm(linkTitle, BenefitTermType.PARTNERS_PAGE)));
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        handleError(new EventLambda(17, this), t);
    }

    /**
     * The cast is needed because the lazy is untyped; the first call runs the kind 1 supplier.
     */
    public final String getCode() {
        return (String) code.getValue();
    }
}

/*
 * Zero-argument provider for a BenefitDetailFragment whose variant chooses what it builds: the
 * one-time code, the detail, the term adapter, or the view model's parameters.
 */
package app.benefit.loader;

import app.coroutine.ActionDispatcher;

import app.ui.adapter.BenefitTermAdapter;

import android.os.Bundle;

import de.renralia.ui.loyalty.model.BenefitDetail;
import de.renralia.ui.loyalty.model.BenefitOneTimeCode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import util.ParameterList;

public final class BenefitDetailProvider extends Lambda implements Function0 {
    public final int variant;
    public final BenefitDetailFragment fragment;

    public BenefitDetailProvider(BenefitDetailFragment benefitDetailFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = benefitDetailFragment;
    }

    @Override
    public final Object invoke() {
        BenefitDetailFragment benefitDetailFragment = this.fragment;
        switch (variant) {
            case 0:
                {
                    Bundle bundle = benefitDetailFragment.arguments;
                    // A missing bundle or a missing data entry yields null, so the one-time code
                    // is optional.
                    return bundle != null ? (BenefitOneTimeCode) bundle.getParcelable("data") : null;
                }
            case 1:
                {
                    Bundle bundle = benefitDetailFragment.arguments;
                    if (bundle != null) {
                        BenefitDetail detail = (BenefitDetail) bundle.getParcelable("detail");
                        if (detail != null) {
                            return detail;
                        }
                    }
                    // The detail is required: a missing bundle or a missing detail entry throws
                    // IllegalStateException on the first read.
                    throw new IllegalStateException("Missing argument".toString());
                }
            case 2:
                // The adapter forwards item actions to the view model's onInfoItemClicked, so
                // building the adapter also creates the view model if it does not exist yet.
                return new BenefitTermAdapter(new ActionDispatcher(1, (BenefitDetailViewModel) benefitDetailFragment.viewModelDelegate.getValue(), BenefitDetailViewModel.class, "onInfoItemClicked",
                        "onInfoItemClicked(Lde/renralia/ui/loyalty/model/BenefitDetailInfoItem$Action;)V", 0, 2));
            default:
                {
                    // The detail comes first and the one-time code second in the list, and the
                    // one-time code may be null.
                    Object[] parameters = new Object[2];
                    parameters[0] = (BenefitDetail) benefitDetailFragment.detail.getValue();
                    parameters[1] = (BenefitOneTimeCode) benefitDetailFragment.oneTimeCode.getValue();
                    return ParameterList.of(parameters);
                }
        }
    }
}

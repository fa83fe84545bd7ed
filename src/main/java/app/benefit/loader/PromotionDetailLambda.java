/*
 * Zero-argument action for a PromotionDetailFragment: variant 0 navigates up from the fragment,
 * and any other variant packs the fragment's navigation item into a ParameterList.
 */
package app.benefit.loader;

import kotlin.Unit;

import de.renralia.ui.loyalty.PromotionDetailFragment;

import kotlin.jvm.functions.Function0;

import app.core.FragmentNavigation;

import kotlin.jvm.internal.Lambda;

import util.ParameterList;

public final class PromotionDetailLambda extends Lambda implements Function0 {

    public final int variant;
    public final PromotionDetailFragment fragment;

    public PromotionDetailLambda(PromotionDetailFragment promotionDetailFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = promotionDetailFragment;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                FragmentNavigation.navigateUp(this.fragment);
                return Unit.INSTANCE;
            default:
                // The value behind the fragment's viewModelDelegate is cast to
                // PromotionDetailArgs, and its item is the only parameter.
                return ParameterList.of(((PromotionDetailArgs) this.fragment.viewModelDelegate.getValue()).item);
        }
    }
}

/*
 * Zero-argument provider for a PromotionListFragment: variant 0 builds the vertical promotion
 * adapter, and the other variants pack the navigation flag into a ParameterList.
 */
package app.benefit.loader;

import app.ui.adapter.Orientation;
import app.ui.adapter.PromotionAdapter;

import de.renralia.ui.loyalty.PromotionListFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import util.ParameterList;

public final class PromotionListProvider extends Lambda implements Function0 {

    public final int variant;
    public final PromotionListFragment fragment;

    public PromotionListProvider(PromotionListFragment promotionListFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = promotionListFragment;
    }

    @Override
    public final Object invoke() {
        PromotionListFragment promotionListFragment = this.fragment;
        switch (variant) {
            case 0:
                // Clicks on adapter items go to PromotionListLambda variant 0, which opens the
                // promotion detail.
                return new PromotionAdapter(Orientation.VERTICAL, new PromotionListLambda(promotionListFragment, 0));
            default:
                // The flag comes from the PromotionListArgs behind the fragment's
                // viewModelDelegate and is boxed as the only parameter.
                boolean zBooleanValue = ((PromotionListArgs) promotionListFragment.viewModelDelegate.getValue()).promotionClicked;
                return ParameterList.of(Boolean.valueOf(zBooleanValue));
        }
    }
}

/*
 * One-argument callback for a PromotionListFragment whose variant picks the action: open the
 * detail of a clicked promotion, show a new promotion list and restore the saved scroll state, or
 * show the error carried by a PromotionLoadedEvent. Each branch returns Unit.
 */
package app.benefit.loader;

import app.ui.adapter.PromotionAdapter;

import android.os.Parcelable;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.Unit;

import de.renralia.ui.loyalty.PromotionListFragment;
import de.renralia.ui.loyalty.model.PromotionItem;

import app.error.ErrorParams;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import java.util.List;

import app.core.FragmentNavigation;

import kotlin.jvm.internal.Lambda;

import slideanim.SlideMode;

public final class PromotionListLambda extends Lambda implements Function1 {

    public final int variant;
    public final PromotionListFragment fragment;

    public PromotionListLambda(PromotionListFragment promotionListFragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = promotionListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PromotionListFragment promotionListFragment = this.fragment;
        switch (variant) {
            case 0:
                {
                    PromotionItem promotionItem = (PromotionItem) obj;
                    // refreshNeeded is set to true on every click, before navigating to the detail
                    // with the item as its argument and a slide-in-from-top animation.
                    promotionListFragment.refreshNeeded = true;
                    FragmentNavigation.navigate(promotionListFragment, new PromotionDetailAction(promotionItem), SlideMode.SLIDE_IN_TOP);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The list goes to the adapter held by the fragment's recyclerViewState lazy.
                    List list = (List) obj;
                    ((PromotionAdapter) promotionListFragment.recyclerViewState.getValue()).submitList(list);
                    // A saved layout manager state is applied only when one exists, and only after
                    // the new list is submitted, so the scroll position is restored against the
                    // new items.
                    Parcelable parcelable = promotionListFragment.recyclerState;
                    if (parcelable != null) {
                        LinearLayoutManager linearLayoutManager = promotionListFragment.layoutManager;
                        if (linearLayoutManager == null) {
                            linearLayoutManager = null;
                        }
                        linearLayoutManager.onRestoreInstanceState(parcelable);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Variants other than 0 and 1 expect a PromotionLoadedEvent and pass its terms
                    // to showError.
                    PromotionLoadedEvent promotionLoadedEvent = (PromotionLoadedEvent) obj;
                    if (!(promotionLoadedEvent instanceof PromotionLoadedEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ErrorParams params = promotionLoadedEvent.terms;
                    promotionListFragment.showError(params);
                    return Unit.INSTANCE;
                }
        }
    }
}

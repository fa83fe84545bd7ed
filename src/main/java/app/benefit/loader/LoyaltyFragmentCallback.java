/*
 * One-argument callback for a LoyaltyFragment whose variant picks the action: open a benefit
 * dialog for a clicked item, push a list into the fragment's benefit adapter, or show the error
 * carried by a LoyaltyLoadedEvent. Each branch returns Unit.
 */
package app.benefit.loader;

import androidx.core.os.BundleKt;

import app.ui.adapter.BenefitAdapter;

import kotlin.Pair;
import kotlin.Unit;

import de.renralia.ui.loyalty.LoyaltyFragment;
import de.renralia.ui.loyalty.model.BenefitItem;

import app.error.ErrorParams;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;


public final class LoyaltyFragmentCallback extends Lambda implements Function1 {

    public final int variant;
    public final LoyaltyFragment fragment;

    public LoyaltyFragmentCallback(LoyaltyFragment loyaltyFragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = loyaltyFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LoyaltyFragment loyaltyFragment = this.fragment;
        switch (variant) {
            case 0:
                {
                    Pair[] pairs = new Pair[2];
                    String strValueOf = String.valueOf(((BenefitItem) obj).getId());
                    // The dialog receives request code 1 and the item's id as a string under
                    // benefitId, and is shown from the loyalty fragment; for example, an item with
                    // id 42 gives benefitId "42".
                    BenefitDialogFragment dialog = new BenefitDialogFragment();
                    Integer requestCode = 1;
                    pairs[0] = new Pair("request_code", requestCode);
                    pairs[1] = new Pair("benefitId", strValueOf);
                    dialog.setArguments(BundleKt.bundleOf(pairs));
                    dialog.show(loyaltyFragment);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Reading adapterLazy creates the benefit adapter on first use.
                    List list = (List) obj;
                    ((BenefitAdapter) loyaltyFragment.adapterLazy.getValue()).submitList(list);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any variant other than 0 and 1 expects a LoyaltyLoadedEvent, and an argument
                    // of another type fails the cast with ClassCastException.
                    LoyaltyLoadedEvent loyaltyLoadedEvent = (LoyaltyLoadedEvent) obj;
                    if (!(loyaltyLoadedEvent instanceof LoyaltyLoadedEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ErrorParams terms = loyaltyLoadedEvent.terms;
                    loyaltyFragment.showError(terms);
                    return Unit.INSTANCE;
                }
        }
    }
}

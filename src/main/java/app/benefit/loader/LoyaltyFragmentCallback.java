package app.benefit.loader;

import app.ui.adapter.BenefitAdapter;

import core.KeyValuePair;
import core.UnitResult;

import de.renralia.ui.loyalty.LoyaltyFragment;
import de.renralia.ui.loyalty.model.BenefitItem;

import app.error.ErrorParams;

import exceptions.NoBranchMatchedException;

import functions.OneArgFunction;

import java.util.List;

import runtime.LambdaBase;

import util.BundleUtils;

public final class LoyaltyFragmentCallback extends LambdaBase implements OneArgFunction {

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
                    // Variant 0 opens the benefit code dialog with request code 1 and the id as a
                    // string, so id 42 becomes "42".
                    KeyValuePair[] pairs = new KeyValuePair[2];
                    String strValueOf = String.valueOf(((BenefitItem) obj).getId());
                    BenefitCodeDialog dialog = new BenefitCodeDialog();
                    Integer requestCode = 1;
                    pairs[0] = new KeyValuePair("request_code", requestCode);
                    pairs[1] = new KeyValuePair("benefitId", strValueOf);
                    dialog.setArguments(BundleUtils.bundleOf(pairs));
                    dialog.show(loyaltyFragment);
                    return UnitResult.INSTANCE;
                }
            case 1:
                {
                    // Variant 1 replaces the adapter's list with the delivered one.
                    List list = (List) obj;
                    ((BenefitAdapter) loyaltyFragment.adapterLazy.getValue()).submitList(list);
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    // Other variants expect a LoyaltyLoadedEvent. Any other type fails the cast,
                    // while null passes it and ends in NoBranchMatchedException.
                    LoyaltyLoadedEvent loyaltyLoadedEvent = (LoyaltyLoadedEvent) obj;
                    if (!(loyaltyLoadedEvent instanceof LoyaltyLoadedEvent)) {
                        throw new NoBranchMatchedException(0);
                    }
                    ErrorParams terms = loyaltyLoadedEvent.terms;
                    loyaltyFragment.showError(terms);
                    return UnitResult.INSTANCE;
                }
        }
    }
}

package app.benefit.loader;

import core.UnitResult;

import de.renralia.ui.loyalty.PromotionDetailFragment;

import functions.NoArgFunction;

import app.core.FragmentNavigation;

import runtime.LambdaBase;

import util.ParameterList;

public final class PromotionDetailLambda extends LambdaBase implements NoArgFunction {

    public final int variant;
    public final PromotionDetailFragment fragment;

    public PromotionDetailLambda(PromotionDetailFragment promotionDetailFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = promotionDetailFragment;
    }

    @Override
    public final Object invoke() {
        // Variant 0 navigates up and returns Unit. Other variants pass the argument's promotion
        // item as view model parameters.
        switch (variant) {
            case 0:
                FragmentNavigation.navigateUp(this.fragment);
                return UnitResult.INSTANCE;
            default:
                return ParameterList.of(((PromotionDetailArgs) this.fragment.viewModelDelegate.getValue()).item);
        }
    }
}

package app.benefit.loader;

import adapters.BenefitDetailAdapter;

import core.UnitResult;

import functions.OneArgFunction;

import java.util.List;

import runtime.LambdaBase;

/**
 * Submits each delivered list to the adapter. Both variants take identical paths.
 */
public final class AdapterListCallback extends LambdaBase implements OneArgFunction {
    public final int variant;
    public final BenefitDetailAdapter adapter;

    public AdapterListCallback(BenefitDetailAdapter benefitDetailAdapter, int variant) {
        super(1);
        this.variant = variant;
        this.adapter = benefitDetailAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        BenefitDetailAdapter benefitDetailAdapter = this.adapter;
        switch (variant) {
            case 0:
                {
                    List list = (List) obj;
                    benefitDetailAdapter.submitList(list);
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    List list2 = (List) obj;
                    benefitDetailAdapter.submitList(list2);
                    return UnitResult.INSTANCE;
                }
        }
    }
}

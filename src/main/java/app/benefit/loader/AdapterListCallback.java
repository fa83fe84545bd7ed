/*
 * Function1 callback that hands each list it receives to a BenefitTermAdapter through submitList
 * and returns Unit, so a LiveData observer can drive the adapter's contents.
 */
package app.benefit.loader;

import app.ui.adapter.BenefitTermAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class AdapterListCallback extends Lambda implements Function1 {
    public final int variant;
    public final BenefitTermAdapter adapter;

    public AdapterListCallback(BenefitTermAdapter benefitDetailAdapter, int variant) {
        super(1);
        this.variant = variant;
        this.adapter = benefitDetailAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        BenefitTermAdapter benefitDetailAdapter = this.adapter;
        // The 0 branch and every other variant do the same thing: cast the argument to List and
        // submit it, so an argument that is not a List fails with ClassCastException.
        switch (variant) {
            case 0:
                {
                    List list = (List) obj;
                    benefitDetailAdapter.submitList(list);
                    return Unit.INSTANCE;
                }
            default:
                {
                    List list2 = (List) obj;
                    benefitDetailAdapter.submitList(list2);
                    return Unit.INSTANCE;
                }
        }
    }
}

package app.benefit.loader;

import android.content.ComponentCallbacks;

/**
 * Resolves a view model class selected by kind: 0 gives LoyaltyCardViewModel, 1 gives
 * PromotionDetailViewModel, and any other kind gives RedeemViewModel. The qualifier is always
 * null.
 */
public final class ViewModelFactory extends Q9.i_2 implements P9.a_2 {

    public final int kind;
    public final ComponentCallbacks component;
    public final P9.a_2 parameters;

    public ViewModelFactory(ComponentCallbacks owner, Q9.i_2 parameters, int kind) {
        super(0);
        this.kind = kind;
        this.component = owner;
        this.parameters = (P9.a_2) parameters;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Qa.a_2 paramsOf = G3.v0_2.a(this.component);
                Q9.d_2 kClass = Q9.q_2.a(LoyaltyCardViewModel.class);
                // The parameters supplier is passed through unchanged.
                return paramsOf.a(null, this.parameters, kClass);
            case 1:
                Qa.a_2 paramsOf2 = G3.v0_2.a(this.component);
                Q9.d_2 kClass2 = Q9.q_2.a(PromotionDetailViewModel.class);
                return paramsOf2.a(null, this.parameters, kClass2);
            default:
                Qa.a_2 paramsOf3 = G3.v0_2.a(this.component);
                Q9.d_2 kClass3 = Q9.q_2.a(RedeemViewModel.class);
                return paramsOf3.a(null, this.parameters, kClass3);
        }
    }
}

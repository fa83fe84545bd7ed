/*
 * Resolves a view model from Koin for a component, with the class chosen by kind: 0 gives
 * LoyaltyCardViewModel, 1 gives PromotionDetailViewModel, and any other kind gives
 * RedeemViewModel. Each call asks the Koin Scope that G3.v0_2.a returns for the component and
 * passes the stored parameter supplier, so the parameters are built only when Koin asks for them.
 */
package app.benefit.loader;

import kotlin.jvm.internal.Reflection;

import android.content.ComponentCallbacks;

public final class ViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final ComponentCallbacks component;
    public final kotlin.jvm.functions.Function0 parameters;

    public ViewModelFactory(ComponentCallbacks owner, kotlin.jvm.internal.Lambda parameters, int kind) {
        super(0);
        this.kind = kind;
        this.component = owner;
        this.parameters = (kotlin.jvm.functions.Function0) parameters;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                org.koin.core.scope.Scope paramsOf = G3.v0_2.a(this.component);
                kotlin.reflect.KClass kClass = Reflection.getOrCreateKotlinClass(LoyaltyCardViewModel.class);
                // The null qualifier selects the unqualified definition for the class.
                return paramsOf.get(kClass, null, this.parameters);
            case 1:
                org.koin.core.scope.Scope paramsOf2 = G3.v0_2.a(this.component);
                kotlin.reflect.KClass kClass2 = Reflection.getOrCreateKotlinClass(PromotionDetailViewModel.class);
                return paramsOf2.get(kClass2, null, this.parameters);
            default:
                org.koin.core.scope.Scope paramsOf3 = G3.v0_2.a(this.component);
                kotlin.reflect.KClass kClass3 = Reflection.getOrCreateKotlinClass(RedeemViewModel.class);
                return paramsOf3.get(kClass3, null, this.parameters);
        }
    }
}

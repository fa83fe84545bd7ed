/*
 * Builds the promotions card. It is a two-argument Kotlin function reference whose invoke creates
 * a PromotionCard for DashboardSection.PROMOTIONS, and that entry holds FACTORY as its factory.
 */
package dashboard.sections;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

import app.coroutine.PromotionCard;

import app.loyalty.PermissionViewModel;

import android.view.ViewGroup;

public final class PromotionsFactory extends FunctionReferenceImpl implements Function2 {
    /**
     * The arguments only describe the reference (arity 2, owner class, constructor name); invoke
     * does the construction itself.
     */
    public static final PromotionsFactory FACTORY = new PromotionsFactory(2, PromotionCard.class, "<init>", "<init>(Landroid/view/ViewGroup;Lde/renralia/ui/dashboard/DashboardViewModel;)V", 0);

    @Override
    public final Object invoke(Object p0, Object p1) {
        return new PromotionCard((ViewGroup) p0, (PermissionViewModel) p1, DashboardSection.PROMOTIONS);
    }

    public PromotionsFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}

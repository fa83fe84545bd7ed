package dashboard.sections;

import reflect.FunctionRef;

import P9.p_2;

import app.coroutine.PromotionCard;

import dashboard.DashboardViewModel;

import android.view.ViewGroup;

/**
 * The arity of 2 matches c. It builds the PROMOTIONS card from a ViewGroup and a
 * DashboardViewModel.
 */
public final class PromotionsFactory extends FunctionRef implements p_2 {
    public static final PromotionsFactory FACTORY = new PromotionsFactory(2, PromotionCard.class, "<init>", "<init>(Landroid/view/ViewGroup;Lde/renralia/ui/dashboard/DashboardViewModel;)V", 0);

    @Override
    public final Object c(Object p0, Object p1) {
        // Arguments are cast unchecked, so any other types throw ClassCastException.
        return new PromotionCard((ViewGroup) p0, (DashboardViewModel) p1, DashboardSection.PROMOTIONS);
    }

    public PromotionsFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}

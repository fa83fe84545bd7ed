package dashboard.sections;

import reflect.FunctionRef;

import P9.p_2;

import app.coroutine.PromotionDetailCard;

import dashboard.DashboardViewModel;

import android.view.ViewGroup;

/**
 * The arity of 2 matches c. It builds the TICKETS card from a ViewGroup and a DashboardViewModel.
 */
public final class TicketsFactory extends FunctionRef implements p_2 {
    public static final TicketsFactory FACTORY = new TicketsFactory(2, PromotionDetailCard.class, "<init>", "<init>(Landroid/view/ViewGroup;Lde/renralia/ui/dashboard/DashboardViewModel;)V", 0);

    @Override
    public final Object c(Object p0, Object p1) {
        // Arguments are cast unchecked, so any other types throw ClassCastException.
        return new PromotionDetailCard((ViewGroup) p0, (DashboardViewModel) p1, DashboardSection.TICKETS);
    }

    public TicketsFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}

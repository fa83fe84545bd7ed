package dashboard.sections;

import reflect.FunctionRef;

import P9.p_2;

import app.coroutine.PromotionViewHolder;

import dashboard.DashboardViewModel;

import android.view.ViewGroup;

/**
 * The arity of 2 matches c. It builds the TRANSACTIONS card from a ViewGroup and a
 * DashboardViewModel.
 */
public final class TransactionsFactory extends FunctionRef implements p_2 {
    public static final TransactionsFactory FACTORY = new TransactionsFactory(2, PromotionViewHolder.class, "<init>", "<init>(Landroid/view/ViewGroup;Lde/renralia/ui/dashboard/DashboardViewModel;)V", 0);

    @Override
    public final Object c(Object p0, Object p1) {

        // Arguments are cast unchecked, so any other types throw ClassCastException here.
        return new PromotionViewHolder((ViewGroup) p0, (DashboardViewModel) p1, DashboardSection.TRANSACTIONS);
    }

    public TransactionsFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

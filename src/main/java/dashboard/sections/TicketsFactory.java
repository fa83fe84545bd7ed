/*
 * Builds the TICKETS card. It is a two-argument Kotlin function reference whose invoke creates a
 * PromotionDetailCard for DashboardSection.TICKETS, and that entry holds FACTORY.
 */
package dashboard.sections;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

import app.coroutine.PromotionDetailCard;

import app.loyalty.PermissionViewModel;

import android.view.ViewGroup;

public final class TicketsFactory extends FunctionReferenceImpl implements Function2 {
    public static final TicketsFactory FACTORY = new TicketsFactory(2, PromotionDetailCard.class, "<init>", "<init>(Landroid/view/ViewGroup;Lde/renralia/ui/dashboard/DashboardViewModel;)V", 0);

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Arguments of any other type make these casts throw ClassCastException.
        return new PromotionDetailCard((ViewGroup) p0, (PermissionViewModel) p1, DashboardSection.TICKETS);
    }

    public TicketsFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}

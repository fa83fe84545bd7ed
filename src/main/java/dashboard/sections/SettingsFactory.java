/*
 * Builds the SETTINGS card. It is a two-argument Kotlin function reference whose invoke creates a
 * PromotionActionsCard for that section, and DashboardSection stores FACTORY as the entry's
 * factory.
 */
package dashboard.sections;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

import app.coroutine.PromotionActionsCard;

import app.loyalty.PermissionViewModel;

import android.view.ViewGroup;

public final class SettingsFactory extends FunctionReferenceImpl implements Function2 {
    public static final SettingsFactory FACTORY = new SettingsFactory(2, PromotionActionsCard.class, "<init>", "<init>(Landroid/view/ViewGroup;Lde/renralia/ui/dashboard/DashboardViewModel;)V", 0);

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A fixed int goes to the card constructor as a fourth argument, like QrScanFactory. p0
        // and p1 must be a ViewGroup and a PermissionViewModel.
        return new PromotionActionsCard((ViewGroup) p0, (PermissionViewModel) p1, DashboardSection.SETTINGS, 2131558606);
    }

    public SettingsFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}

/*
 * Builds the QR_SCAN card. It is a two-argument Kotlin function reference whose invoke creates a
 * NewsActionsCard for that section, and DashboardSection keeps FACTORY as the entry's factory.
 */
package dashboard.sections;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

import app.coroutine.NewsActionsCard;

import app.loyalty.PermissionViewModel;

import android.view.ViewGroup;

public final class QrScanFactory extends FunctionReferenceImpl implements Function2 {
    public static final QrScanFactory FACTORY = new QrScanFactory(2, NewsActionsCard.class, "<init>", "<init>(Landroid/view/ViewGroup;Lde/renralia/ui/dashboard/DashboardViewModel;)V", 0);

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Also passes a fixed int to the card constructor, as SettingsFactory does; wrong argument
        // types throw ClassCastException.
        return new NewsActionsCard((ViewGroup) p0, (PermissionViewModel) p1, DashboardSection.QR_SCAN, 2131558605);
    }

    public QrScanFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}

/*
 * Builds the news card. It is a two-argument Kotlin function reference whose invoke creates a
 * NewsCard tied to DashboardSection.NEWS, and FACTORY is the instance that entry stores.
 */
package dashboard.sections;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

import app.coroutine.NewsCard;

import app.loyalty.PermissionViewModel;

import android.view.ViewGroup;

public final class NewsFactory extends FunctionReferenceImpl implements Function2 {
    public static final NewsFactory FACTORY = new NewsFactory(2, NewsCard.class, "<init>", "<init>(Landroid/view/ViewGroup;Lde/renralia/ui/dashboard/DashboardViewModel;)V", 0);

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both casts throw ClassCastException if the caller passes other types.
        return new NewsCard((ViewGroup) p0, (PermissionViewModel) p1, DashboardSection.NEWS);
    }

    public NewsFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}

package dashboard.sections;

import reflect.FunctionRef;

import P9.p_2;

import app.coroutine.NewsCard;

import dashboard.DashboardViewModel;

import android.view.ViewGroup;

/**
 * The arity of 2 matches c. It builds the NEWS card from a ViewGroup and a DashboardViewModel.
 */
public final class NewsFactory extends FunctionRef implements p_2 {
    public static final NewsFactory FACTORY = new NewsFactory(2, NewsCard.class, "<init>", "<init>(Landroid/view/ViewGroup;Lde/renralia/ui/dashboard/DashboardViewModel;)V", 0);

    @Override
    public final Object c(Object p0, Object p1) {
        // Arguments are cast unchecked, so other types throw ClassCastException.
        return new NewsCard((ViewGroup) p0, (DashboardViewModel) p1, DashboardSection.NEWS);
    }

    public NewsFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}

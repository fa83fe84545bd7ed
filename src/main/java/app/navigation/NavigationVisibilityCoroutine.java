package app.navigation;

import G3.F0_2;

import app.ui.binding.ListItemBinding;

import android.view.View;

import de.renralia.core.ui.view.NavigationView;

/**
 * Coroutine block that receives a Boolean and shows exactly one of two views: the leading
 * animation when true, the badge icon when false.
 */
public final class NavigationVisibilityCoroutine extends I9.h implements P9.p_2 {
    public Object value;
    public final NavigationView view;

    @Override
    public final Object c(Object obj, Object continuation) {
        NavigationVisibilityCoroutine navigationVisibilityCoroutine = (NavigationVisibilityCoroutine) i((G9.e) continuation, obj);
        C9.n_2 unit = C9.n_2.a;
        navigationVisibilityCoroutine.m(unit);
        return unit;
    }

    public NavigationVisibilityCoroutine(G9.e continuation, NavigationView navigationView) {
        super(2, continuation);
        this.view = navigationView;
    }

    @Override
    public final G9.e i(G9.e continuation, Object obj) {
        NavigationVisibilityCoroutine navigationVisibilityCoroutine = new NavigationVisibilityCoroutine(continuation, this.view);
        // The emitted value is stored on the new instance so that m reads it from this.value.
        navigationVisibilityCoroutine.value = obj;
        return navigationVisibilityCoroutine;
    }

    @Override
    public final Object m(Object result) {
        H9.a_2 coroutineSingletons = H9.a_2.COROUTINE_SUSPENDED;
        F0_2.a(result);
        boolean visible = (Boolean) this.value;
        ListItemBinding listItemBinding = this.view.binding;
        View view = null;
        View leadingView = listItemBinding != null ? listItemBinding.leadingAnimation : null;
        if (leadingView != null) {
            // 0 is VISIBLE and 8 is GONE; the badge always gets the opposite value. Both views are
            // skipped when the binding is null.
            leadingView.setVisibility(visible ? 0 : 8);
        }
        ListItemBinding listItemBinding2 = this.view.binding;
        if (listItemBinding2 != null) {
            view = listItemBinding2.badgeIcon;
        }
        if (view != null) {
            view.setVisibility(visible ? 8 : 0);
        }
        return C9.n_2.a;
    }
}

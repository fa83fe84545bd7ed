package app.map.poi;

import android.view.View;

import app.logcat.ViewUtils;

import G3.F0_2;

/**
 * Coroutine block that shows or hides view according to the Boolean it receives. i builds a fresh
 * instance for every value, so visible is never shared between calls.
 */
public final class VisibilityUpdater extends I9.h implements P9.p_2 {
    public boolean visible;
    public final View view;

    public VisibilityUpdater(View view, G9.e $completion) {
        super(2, $completion);
        this.view = view;
    }

    @Override
    public final Object c(Object bl, Object $completion) {
        VisibilityUpdater visibilityUpdater = (VisibilityUpdater) i((G9.e) $completion, (Boolean) bl);
        C9.n_2 unit = C9.n_2.a;
        visibilityUpdater.m(unit);
        return unit;
    }

    @Override
    public final G9.e i(G9.e $completion, Object value) {
        VisibilityUpdater visibilityUpdater = new VisibilityUpdater(this.view, $completion);
        visibilityUpdater.visible = (Boolean) value;
        return visibilityUpdater;
    }

    @Override
    public final Object m(Object object) {
        H9.a_2 coroutineSingletons = H9.a_2.COROUTINE_SUSPENDED;
        F0_2.a(object);
        boolean isVisible = this.visible;
        ViewUtils.setVisible(this.view, isVisible);
        return C9.n_2.a;
    }
}

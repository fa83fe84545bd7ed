/*
 * Coroutine block that shows or hides one view for each Boolean it receives. c builds a fresh
 * instance through i, which copies the value into visible, then runs m on it at once. m never
 * suspends; it applies ViewUtils.setVisible and returns Unit. Because each value gets its own
 * instance, the template instance only carries the view.
 */
package app.map.poi;

import kotlin.ResultKt;

import kotlin.Unit;

import android.view.View;

import app.logcat.ViewUtils;


public final class VisibilityUpdater extends app.coroutines.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public boolean visible;
    public final View view;

    public VisibilityUpdater(View view, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.view = view;
    }

    /** The form MapViewBinder hands to collectLatest as the block for each value. */
    public VisibilityUpdater(View view) {
        this(view, null);
    }

    @Override
    public final Object c(Object bl, Object $completion) {
        // A value that is not a Boolean fails here with ClassCastException before any view change.
        VisibilityUpdater visibilityUpdater = (VisibilityUpdater) i((kotlin.coroutines.Continuation) $completion, (Boolean) bl);
        kotlin.Unit unit = Unit.INSTANCE;
        visibilityUpdater.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation $completion, Object value) {
        VisibilityUpdater visibilityUpdater = new VisibilityUpdater(this.view, $completion);
        visibilityUpdater.visible = (Boolean) value;
        return visibilityUpdater;
    }

    @Override
    public final Object m(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // The value is read from this instance, so concurrent runs cannot overwrite each other's
        // flag.
        boolean isVisible = this.visible;
        ViewUtils.setVisible(this.view, isVisible);
        return Unit.INSTANCE;
    }
}

/*
 * A suspend lambda that receives a Boolean and toggles between two views of the navigation view's
 * binding. True shows the leading animation and hides the badge icon as GONE; false does the
 * reverse. c builds a fresh instance through i holding the value and runs m on it at once, and m
 * finishes without suspending.
 */
package app.navigation;

import kotlin.ResultKt;

import kotlin.Unit;


import app.ui.binding.ListItemBinding;

import android.view.View;

import de.renralia.core.ui.view.NavigationView;

public final class NavigationVisibilityCoroutine extends app.coroutines.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object value;
    public final NavigationView view;

    @Override
    public final Object c(Object obj, Object continuation) {
        NavigationVisibilityCoroutine navigationVisibilityCoroutine = (NavigationVisibilityCoroutine) i((kotlin.coroutines.Continuation) continuation, obj);
        kotlin.Unit unit = Unit.INSTANCE;
        navigationVisibilityCoroutine.m(unit);
        return unit;
    }

    public NavigationVisibilityCoroutine(kotlin.coroutines.Continuation continuation, NavigationView navigationView) {
        super(2, continuation);
        this.view = navigationView;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        NavigationVisibilityCoroutine navigationVisibilityCoroutine = new NavigationVisibilityCoroutine(continuation, this.view);
        // The received value is kept on the new instance, so separate emissions never share state.
        navigationVisibilityCoroutine.value = obj;
        return navigationVisibilityCoroutine;
    }

    @Override
    public final Object m(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any view is changed.
        ResultKt.throwOnFailure(result);
        boolean visible = (Boolean) this.value;
        ListItemBinding listItemBinding = this.view.binding;
        View view = null;
        // The binding is read separately for each view, and a null binding leaves that view
        // untouched.
        View leadingView = listItemBinding != null ? listItemBinding.leadingAnimation : null;
        if (leadingView != null) {
            // GONE (8) is used instead of INVISIBLE, so the hidden view also gives up its layout
            // space.
            leadingView.setVisibility(visible ? 0 : 8);
        }
        ListItemBinding listItemBinding2 = this.view.binding;
        if (listItemBinding2 != null) {
            view = listItemBinding2.badgeIcon;
        }
        if (view != null) {
            // The badge always takes the opposite state of the animation, so exactly one of the
            // two is shown when both exist.
            view.setVisibility(visible ? 8 : 0);
        }
        return Unit.INSTANCE;
    }
}

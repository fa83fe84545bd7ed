/*
 * A suspend lambda that reacts to a Boolean value from a flow collector for the navigation view.
 * When the value is true it plays the leading Lottie animation and resets the session's
 * after-login flag to false; a false value does nothing. c builds a fresh instance through i
 * holding the received value and runs m on it at once, and m completes without suspending.
 */
package app.navigation;

import kotlin.ResultKt;

import kotlin.Unit;


import app.core.NotificationFlags;

import app.session.CacheStore;

import app.ui.binding.ListItemBinding;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.airbnb.lottie.LottieAnimationView;

import de.renralia.core.ui.view.NavigationView;

public final class NavigationSessionCoroutine extends app.coroutines.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object value;
    public final NavigationView view;

    @Override
    public final Object c(Object obj, Object continuation) {
        // Each received value gets its own instance from i, so this instance's value is never
        // overwritten by a later emission.
        NavigationSessionCoroutine navigationSessionCoroutine = (NavigationSessionCoroutine) i((kotlin.coroutines.Continuation) continuation, obj);
        kotlin.Unit unit = Unit.INSTANCE;
        navigationSessionCoroutine.m(unit);
        return unit;
    }

    public NavigationSessionCoroutine(kotlin.coroutines.Continuation continuation, NavigationView navigationView) {
        super(2, continuation);
        this.view = navigationView;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        NavigationSessionCoroutine navigationSessionCoroutine = new NavigationSessionCoroutine(continuation, this.view);
        // The emitted value is stored here and read back as a Boolean by m.
        navigationSessionCoroutine.value = obj;
        return navigationSessionCoroutine;
    }

    @Override
    public final Object m(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any view or session state is touched.
        ResultKt.throwOnFailure(result);
        if ((Boolean) this.value) {
            NavigationView navigationView = this.view;
            ListItemBinding listItemBinding = navigationView.binding;
            // The binding or its animation view may be absent, and then the animation is skipped
            // without stopping the flag reset below.
            if (listItemBinding != null) {
                LottieAnimationView lottieAnimationView = listItemBinding.leadingAnimation;
                if (lottieAnimationView != null) {
                    lottieAnimationView.playAnimation();
                }
            }
            // With no session state the flag is left alone, though the animation above has already
            // played.
            CacheStore cacheStore = navigationView.getSessionManager().state;
            if (cacheStore != null) {
                MutableStateFlow afterLoginFlag = NotificationFlags.requireIsAfterLogin(cacheStore);
                MutableStateFlow stateFlow;
                Object expected;
                // clear the flag, retrying until the swap succeeds
                do {
                    stateFlow = (MutableStateFlow) afterLoginFlag;
                    expected = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(expected, Boolean.FALSE));
            }
        }
        return Unit.INSTANCE;
    }
}

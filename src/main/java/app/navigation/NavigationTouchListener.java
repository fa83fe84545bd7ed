/*
 * Touch listener for the navigation view that reacts only to ACTION_DOWN (0). Kind 0 plays the
 * success animation, and any other kind clears the loyalty notification flag in the session state.
 * Every branch returns false, so the event is never consumed and the view's normal press and click
 * handling still runs.
 */
package app.navigation;

import app.core.NotificationFlags;

import app.session.CacheStore;

import app.ui.binding.ListItemBinding;

import android.view.MotionEvent;
import android.view.View;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.airbnb.lottie.LottieAnimationView;

import de.renralia.core.ui.view.NavigationView;

public final class NavigationTouchListener implements View.OnTouchListener {
    public final int kind;
    public final NavigationView navigationView;

    public NavigationTouchListener(NavigationView navigationView, int kind) {
        this.kind = kind;
        this.navigationView = navigationView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        NavigationView navigationView = this.navigationView;
        float[] notchCurve = NavigationView.notchCurveOne;
        switch (this.kind) {
            case 0:
                // Only the initial press triggers the animation; move and up events fall through
                // to return false.
                if (motionEvent.getAction() == 0) {
                    ListItemBinding listItemBinding = navigationView.binding;
                    LottieAnimationView lottieAnimationView = listItemBinding != null ? listItemBinding.successAnimation : null;
                    // A missing binding or animation view skips playback instead of throwing.
                    if (lottieAnimationView != null) {
                        lottieAnimationView.playAnimation();
                    }
                }
                return false;
            default:
                // Any kind other than 0, including negative values, takes this flag-clearing path.
                if (motionEvent.getAction() == 0) {
                    CacheStore cacheStore = navigationView.getSessionManager().state;
                    // Without session state there is no flag to clear, and the touch is still
                    // passed on.
                    if (cacheStore != null) {
                        MutableStateFlow loyaltyNotificationFlag = NotificationFlags.requireLoyaltyNotificationFlag(cacheStore);
                        MutableStateFlow stateFlow;
                        Object expected;
                        // clear the flag, retrying until the swap succeeds
                        do {
                            stateFlow = (MutableStateFlow) loyaltyNotificationFlag;
                            expected = stateFlow.getValue();
                        } while (!stateFlow.compareAndSet(expected, Boolean.FALSE));
                    }
                }
                return false;
        }
    }
}

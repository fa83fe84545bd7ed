package de.renralia.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import app.coordinator.CoordinatorContainer;

import app.logcat.SingleEventLiveData;

import kotlin.Unit;

/**
 * The root of MainActivity's screen: a CoordinatorLayout (whose children carry the app's
 * CoordinatorLayoutParams, so the map screen can read its sheet behaviour) that refuses a touch
 * arriving while another window covers the app (tapjacking) and reports each refused touch in
 * tapjackingDetected.
 */
public final class TapjackingAwareCoordinatorLayout extends CoordinatorContainer {
    private final SingleEventLiveData tapjackingDetected = new SingleEventLiveData();

    public TapjackingAwareCoordinatorLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final SingleEventLiveData getTapjackingDetected() {
        return tapjackingDetected;
    }

    @Override
    public boolean onFilterTouchEventForSecurity(MotionEvent event) {
        int obscured = MotionEvent.FLAG_WINDOW_IS_OBSCURED | MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED;
        if ((event.getFlags() & obscured) != 0) {
            tapjackingDetected.setValue(Unit.INSTANCE);
            return false;
        }
        return super.onFilterTouchEventForSecurity(event);
    }
}

/*
 * A view that reserves the status bar's height. The constructor seeds the height from the
 * platform's status_bar_height dimension and installs an insets listener that can update it.
 * onMeasure uses that height as the preferred height, and setStatusBarHeight triggers a new layout
 * pass.
 */
package de.renralia.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import app.navigation.MultiCallbackAdapter;

public final class StatusBarSpace extends View {
    public static final int DEFAULT_HEIGHT = 0;
    /** Read (and not used further) by the insets listener, MultiCallbackAdapter kind 0, before it applies the insets. */
    public static final int CLASS_FLAGS = 0;

    /**
     * Set from the platform dimension in the constructor; later updates go through
     * setStatusBarHeight.
     */
    public int statusBarHeight = DEFAULT_HEIGHT;

    public StatusBarSpace(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs, 0);
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        setStatusBarHeight(getResources().getDimensionPixelSize(resourceId));

        // Requesting insets right away makes the listener run even if the window has already
        // dispatched them.
        MultiCallbackAdapter listener = new MultiCallbackAdapter(0, this);
        ViewCompat.setOnApplyWindowInsetsListener(this, listener);
        requestApplyInsets();

        setBackground(ContextCompat.getDrawable(context, 2131231190));
    }

    public final int getStatusBarHeight() {
        return statusBarHeight;
    }

    /**
     * Each dimension follows its spec: EXACTLY takes the given size, AT_MOST caps the preferred
     * value, UNSPECIFIED keeps it. Example: a height of 72 under AT_MOST 50 measures 50; under
     * UNSPECIFIED it stays 72.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = this.getSuggestedMinimumWidth();
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int value = MeasureSpec.getSize(widthMeasureSpec);
        switch(mode) {
            case MeasureSpec.EXACTLY:
                width = value;
                break;
            case MeasureSpec.AT_MOST:
                width = Math.min(width, value);
                break;
            default:
                break;
        }

        int height = statusBarHeight;
        mode = MeasureSpec.getMode(heightMeasureSpec);
        value = MeasureSpec.getSize(heightMeasureSpec);
        switch(mode) {
            case MeasureSpec.EXACTLY:
                height = value;
                break;
            case MeasureSpec.AT_MOST:
                height = Math.min(height, value);
                break;
            default:
                break;
        }
        setMeasuredDimension(width, height);
    }

    /**
     * requestLayout makes onMeasure run again with the new height.
     */
    public final void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
        requestLayout();
    }
}

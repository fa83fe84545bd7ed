/*
 * Global-layout listener that works out whether the soft keyboard is open and reports only changes
 * of that state to MainActivity.setKeyboardVisible.
 */
package app.biometric3;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import de.renralia.MainActivity;

import logging.AppLog;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final MainActivity activity;
    public final Rect visibleFrame;
    public boolean keyboardVisible;

    @Override
    public final void onGlobalLayout() {
        DisplayMetrics displayMetrics = this.view.getResources().getDisplayMetrics();
        // The value 148 is converted with the display metrics; at density 2.0 this gives a
        // threshold of 296 px.
        int threshold = (int) TypedValue.applyDimension(1, 148.0f, displayMetrics);
        this.view.getWindowVisibleDisplayFrame(this.visibleFrame);
        // The keyboard counts as open when the visible frame is at least the threshold shorter
        // than the root view: a 2000 px root with a 1600 px frame leaves 400, which is at least
        // 296, so it counts as open.
        boolean nowVisible = this.view.getRootView().getHeight() - (this.visibleFrame.bottom - this.visibleFrame.top) >= threshold;
        // Layout passes that leave the state unchanged are ignored, so setKeyboardVisible is called
        // only on transitions.
        if (nowVisible == this.keyboardVisible) {
            AppLog.tree.debug("Keyboard state: Ignoring global layout change.");
            return;
        }

        this.keyboardVisible = nowVisible;
        activity.setKeyboardVisible(nowVisible);
    }

    public KeyboardVisibilityListener(View view, MainActivity activity) {
        this.view = view;
        this.activity = activity;
        this.visibleFrame = new Rect();
    }
}

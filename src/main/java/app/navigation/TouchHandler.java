/*
 * Touch listener that turns taps on an edit text's start or end compound drawable into clicks on
 * the listeners that edit text stores for them. Kind 0 reads a LocalizedEditText and kind 1 a
 * LocalizedEditTextButton, using the same hit test; other kinds return false at once. A touch
 * inside a drawable's zone that has a listener fires that listener on press, sets and clears the
 * pressed state and is consumed. All other touches return false, so the view handles them itself.
 */
package app.navigation;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import de.renralia.core.ui.view.LocalizedEditText;
import de.renralia.core.ui.view.LocalizedEditTextButton;

/**
 * Kinds 0 and 1 apply the same drawable hit test to two edit-text types. Every other kind feeds
 * release timing to a PressController.
 * Those other kinds (library press timing, which no app file creates) are kept off in
 * TouchHandlerLibraryKinds; here they leave the touch to the view.
 */
public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean handled;
        switch (this.kind) {
            case 0: {
                final int[] stateSet = LocalizedEditText.STATE_SET;
                LocalizedEditText editText = (LocalizedEditText) target;
                // Index 0 of the relative drawables is the start drawable and index 2 is the end
                // drawable.
                Drawable start = editText.getCompoundDrawablesRelative()[0];
                if (start != null) {
                    float x = event.getX();
                    int i = start.getBounds().width() + editText.getCompoundDrawablePadding();
                    handled = false;
                    // The start zone runs from the left edge across the drawable width, the
                    // drawable padding and the start padding; for example 24 + 8 + 16 covers x up
                    // to 48.
                    if (x <= i + editText.getPaddingStart()) {
                        View.OnClickListener startListener = editText.onDrawableStartClickListener;
                        // A touch in the start zone with no start listener returns false here
                        // without the end drawable being checked.
                        if (startListener == null) {
                            return handled;
                        }
                        // The listener fires on ACTION_DOWN (0), not on release; ACTION_UP (1)
                        // only clears the pressed state, and every event in the zone is consumed.
                        if (event.getAction() == 0) {
                            startListener.onClick(view);
                            view.setPressed(true);
                        } else if (event.getAction() == 1) {
                            view.setPressed(false);
                        }
                        return true;
                    }
                } else {
                    handled = false;
                }
                Drawable end = editText.getCompoundDrawablesRelative()[2];
                // The end zone mirrors the start zone: on a 300 px wide view with a 24 px
                // drawable, 8 px drawable padding and 16 px end padding, any x from 252 onward
                // hits it.
                if (end != null && event.getX() >= editText.getWidth() - end.getBounds().width() - editText.getCompoundDrawablePadding() - editText.getPaddingEnd()) {
                    View.OnClickListener endListener = editText.onDrawableEndClickListener;
                    // Without an end listener the touch falls through to return false.
                    if (endListener != null) {
                        if (event.getAction() == 0) {
                            endListener.onClick(view);
                            view.setPressed(true);
                        } else if (event.getAction() == 1) {
                            view.setPressed(false);
                        }
                        return true;
                    }
                }
                return handled;
            }
            // Same hit test and press handling as kind 0, applied to a LocalizedEditTextButton's
            // own drawables and listeners.
            case 1: {
                final int[] stateSet = LocalizedEditTextButton.STATE_SET;
                LocalizedEditTextButton editText = (LocalizedEditTextButton) target;
                Drawable start = editText.getCompoundDrawablesRelative()[0];
                if (start != null) {
                    float x = event.getX();
                    int i = start.getBounds().width() + editText.getCompoundDrawablePadding();
                    handled = false;
                    if (x <= i + editText.getPaddingStart()) {
                        View.OnClickListener startListener = editText.onDrawableStartClickListener;
                        if (startListener == null) {
                            return handled;
                        }
                        if (event.getAction() == 0) {
                            startListener.onClick(view);
                            view.setPressed(true);
                        } else if (event.getAction() == 1) {
                            view.setPressed(false);
                        }
                        return true;
                    }
                } else {
                    handled = false;
                }
                Drawable end = editText.getCompoundDrawablesRelative()[2];
                if (end != null && event.getX() >= editText.getWidth() - end.getBounds().width() - editText.getCompoundDrawablePadding() - editText.getPaddingEnd()) {
                    View.OnClickListener endListener = editText.onDrawableEndClickListener;
                    if (endListener != null) {
                        if (event.getAction() == 0) {
                            endListener.onClick(view);
                            view.setPressed(true);
                        } else if (event.getAction() == 1) {
                            view.setPressed(false);
                        }
                        return true;
                    }
                }
                return handled;
            }
        }
        // Kinds other than 0 and 1 never consume the touch.
        return false;
    }
}

package app.navigation;

import android.view.MotionEvent;
import android.view.View;
import textfield.PressController;

/**
 * Kept off the build (not on build/sources.txt), like the other copies of library internals: the
 * kinds of {@link TouchHandler} that no app code creates (app files create it only with kinds 0
 * and 1, the two edit texts). Any other kind is the text field end icon's press timing: the
 * Material library's work, done by the real library on the build. Moved here unchanged from
 * TouchHandler's switch, with the import that only it uses.
 */
final class TouchHandlerLibraryKinds implements View.OnTouchListener {
    final int kind;
    final Object target;

    TouchHandlerLibraryKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean handled;
        switch (this.kind) {
            default: {
                PressController controller = (PressController) this.target;
                if (event.getAction() == 1) {
                    // Milliseconds since the previous release.
                    long now = System.currentTimeMillis() - controller.lastPressTime;
                    // A release within 0 to 300 ms of the previous one keeps `pressed` as it is. A
                    // longer gap, or a negative one after a clock change, clears it before
                    // handlePress runs.
                    if (0 <= now && now <= 300) {
                        handled = false;
                    } else {
                        handled = true;
                    }
                    if (handled) {
                        controller.pressed = false;
                    }
                    controller.handlePress();
                    controller.pressed = true;
                    controller.lastPressTime = System.currentTimeMillis();
                }
                // Always false, so the view still receives the touch for its own handling.
                return false;
            }
        }
    }
}

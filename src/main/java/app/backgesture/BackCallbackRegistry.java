/*
 * Registers at most one back callback on a view's dispatcher and removes it again; the callback
 * field both holds that callback and marks one as active.
 */
package app.backgesture;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import backevent.BackInvokedCallbackWrapper;

import java.util.Objects;

public class BackCallbackRegistry {
    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(BackEventListener listener) {
        // A null listener throws NullPointerException; subclasses override this method to supply a
        // different callback type.
        Objects.requireNonNull(listener);
        return new BackInvokedCallbackWrapper(3, listener);
    }

    public void registerCallback(BackEventListener listener, View view, boolean isLeft) {
        // Already registered: a repeat call does nothing, even with another listener or view.
        if (this.callback != null) {
            return;
        }
        final var backDispatcher = view.findOnBackInvokedDispatcher();
        if (backDispatcher == null) {
            return;
        }
        this.callback = createCallback(listener);
        final int priority =
                isLeft
                        ? OnBackInvokedDispatcher.PRIORITY_OVERLAY
                        : OnBackInvokedDispatcher.PRIORITY_DEFAULT;
        backDispatcher.registerOnBackInvokedCallback(priority, this.callback);
    }

    public void unregisterCallback(View view) {
        final var backDispatcher = view.findOnBackInvokedDispatcher();
        // Without a dispatcher the field is kept, so later registerCallback calls still return
        // early.
        if (backDispatcher == null) {
            return;
        }
        backDispatcher.unregisterOnBackInvokedCallback(this.callback);
        this.callback = null;
    }
}

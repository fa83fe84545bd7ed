/*
 * Registry whose callbacks are BackCallbackAdapter instances bound to it, so they stop forwarding
 * once it unregisters.
 */
package app.backgesture;

import android.window.OnBackInvokedCallback;

public final class PlatformBackRegistry extends BackCallbackRegistry {
    @Override
    public final OnBackInvokedCallback createCallback(BackEventListener listener) {
        return new BackCallbackAdapter(this, listener);
    }
}

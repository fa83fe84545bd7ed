/*
 * Adapts the platform's animated back callback to a BackEventListener, wrapping each BackEvent in
 * BackEventData. Start, progress and cancel are forwarded only while the owning registry still
 * holds a callback, so events that arrive after unregisterCallback has cleared it are dropped;
 * invoke is always forwarded.
 */
package app.backgesture;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import backevent.BackEventData;

public final class BackCallbackAdapter implements OnBackAnimationCallback {
    /**
     * This registry's callback field is checked on each start, progress and cancel event.
     */
    public final PlatformBackRegistry owner;
    public final BackEventListener listener;

    public BackCallbackAdapter(PlatformBackRegistry platformBackRegistry, BackEventListener listener) {
        this.owner = platformBackRegistry;
        this.listener = listener;
    }

    @Override
    public final void onBackCancelled() {
        if (this.owner.callback != null) this.listener.onBackCancelled();
    }

    @Override
    public final void onBackInvoked() {
        this.listener.onBackInvoked();
    }

    @Override
    public final void onBackProgressed(BackEvent backEvent) {
        if (this.owner.callback != null) this.listener.onBackProgressed(new BackEventData(backEvent));
    }

    @Override
    public final void onBackStarted(BackEvent backEvent) {
        if (this.owner.callback != null) this.listener.onBackStarted(new BackEventData(backEvent));
    }
}

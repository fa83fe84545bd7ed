/*
 * Gives a view its own lifecycle that follows the lifecycle owner found from that view while it is
 * attached. The constructor links to the parent owner at once if the view is attached, or
 * otherwise on attach through a mode-0 AttachListener. It ends the link at once if the view is
 * detached, or otherwise on detach through a mode-1 AttachListener. onStateChanged copies each
 * parent event's target state into registry, which getLifecycle exposes.
 */
package app.lifecycle.view;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import android.view.View;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public final class ViewLifecycleOwner implements LifecycleEventObserver, LifecycleOwner {
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    public ViewLifecycleOwner(View view) {
        // Observe the parent owner once the view is attached.
        if (view.isAttachedToWindow()) {
            LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
            if (owner != null) {
                Lifecycle lifecycle = owner.getLifecycle();
                if (lifecycle != null) {
                    lifecycle.addObserver(this);
                }
            }
        } else {
            view.addOnAttachStateChangeListener(new AttachListener(view, view, this, 0));
        }
        // Stop observing and destroy once the view is detached.
        if (!view.isAttachedToWindow()) {
            LifecycleOwner owner2 = ViewTreeLifecycleOwner.get(view);
            if (owner2 != null) {
                Lifecycle lifecycle2 = owner2.getLifecycle();
                if (lifecycle2 != null) {
                    lifecycle2.removeObserver(this);
                }
            }
            LifecycleRegistry zVar = this.registry;
            // A new LifecycleRegistry starts at INITIALIZED and nothing has moved it on this path,
            // so the DESTROYED step is skipped here.
            if (zVar.getCurrentState() != State.INITIALIZED) {
                zVar.setCurrentState(State.DESTROYED);
            }
        } else {
            view.addOnAttachStateChangeListener(new AttachListener(view, view, this, 1));
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.registry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Event event) {
        // Example: a parent ON_STOP has target state CREATED, so this registry moves to CREATED;
        // ON_DESTROY moves it to DESTROYED.
        this.registry.setCurrentState(event.getTargetState());
    }
}

package app.lifecycle.view;

import android.view.View;

import f1.Z_2;
import f1.r_2;
import f1.s_2;
import f1.v_2;
import f1.x_2;
import f1.z;

/**
 * Mirrors the lifecycle of the owner found for a view, and is destroyed when that view detaches.
 */
public final class ViewLifecycleOwner implements v_2, x_2 {
    public final z registry = new z(this);

    public ViewLifecycleOwner(View view) {
        // Observe the parent owner once the view is attached.
        if (view.isAttachedToWindow()) {
            x_2 owner = Z_2.g(view);
            if (owner != null) {
                z lifecycle = owner.k();
                if (lifecycle != null) {
                    lifecycle.a(this);
                }
            }
        } else {
            // Mode 0 defers registration until the view is first attached.
            view.addOnAttachStateChangeListener(new AttachListener(view, view, this, 0));
        }
        // Stop observing and destroy once the view is detached.
        if (!view.isAttachedToWindow()) {
            x_2 owner2 = Z_2.g(view);
            if (owner2 != null) {
                z lifecycle2 = owner2.k();
                if (lifecycle2 != null) {
                    lifecycle2.f(this);
                }
            }
            // A registry still in INITIALIZED stays there; any later state moves to DESTROYED.
            z zVar = this.registry;
            if (zVar.d != s_2.INITIALIZED) {
                zVar.g(s_2.DESTROYED);
            }
        } else {
            // Mode 1 unregisters and destroys on the next detach.
            view.addOnAttachStateChangeListener(new AttachListener(view, view, this, 1));
        }
    }

    @Override
    public final z k() {
        return this.registry;
    }

    @Override
    public final void m(x_2 lifecycleOwner, r_2 event) {
        // Every event from the parent owner is replayed on this registry.
        this.registry.g(event.a());
    }
}

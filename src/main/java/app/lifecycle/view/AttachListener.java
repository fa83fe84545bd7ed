package app.lifecycle.view;

import android.view.View;

import f1.Z_2;
import f1.s_2;
import f1.x_2;
import f1.z;

/**
 * Bridges view attach and detach to a ViewLifecycleOwner. Each instance acts only once: its
 * handler removes it from ownerView before doing anything else.
 */
public final class AttachListener implements View.OnAttachStateChangeListener {
    // 0 registers the observer on attach; any other value unregisters it on detach.
    public final int mode;
    public final ViewLifecycleOwner observer;
    public final View view;
    public final View ownerView;

    /**
     * The first view holds the listener; the second is the view used to find the parent owner.
     */
    public AttachListener(View view, View view2, ViewLifecycleOwner viewLifecycleOwner, int mode) {
        this.mode = mode;
        this.ownerView = view;
        this.view = view2;
        this.observer = viewLifecycleOwner;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.mode) {
            case 0:
                // Removed before the lookup, so if no owner or lifecycle is found nothing is
                // registered and no retry follows.
                this.ownerView.removeOnAttachStateChangeListener(this);
                x_2 owner = Z_2.g(this.view);
                if (owner != null) {
                    z lifecycle = owner.k();
                    if (lifecycle != null) {
                        lifecycle.a(this.observer);
                        return;
                    }
                    return;
                }
                return;
            default:
                break;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.mode) {
            case 0:
                return;
            default:
                break;
        }
        // Unregister, then destroy. A registry still in INITIALIZED is left there and not moved to
        // DESTROYED.
        this.ownerView.removeOnAttachStateChangeListener(this);
        x_2 owner = Z_2.g(this.view);
        if (owner != null) {
            z lifecycle = owner.k();
            if (lifecycle != null) {
                lifecycle.f(this.observer);
            }
        }
        ViewLifecycleOwner viewLifecycleOwner = this.observer;
        z registry = viewLifecycleOwner.registry;
        s_2 state = registry.d;
        if (state != s_2.INITIALIZED) {
            registry.g(s_2.DESTROYED);
        }
    }

    private final void handleAttach(View v) {
    }

    private final void handleDetach(View v) {
    }
}

/*
 * One-shot attach-state listener that links a ViewLifecycleOwner to the lifecycle owner found from
 * view. In mode 0 it waits for attach, unregisters itself from ownerView and adds the observer to
 * the lifecycle of the owner it finds. In other modes it waits for detach, unregisters itself,
 * removes the observer and moves the observer's registry to DESTROYED. ViewLifecycleOwner creates
 * one of each kind, passing the same view twice.
 */
package app.lifecycle.view;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import android.view.View;

import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public final class AttachListener implements View.OnAttachStateChangeListener {
    // 0 registers the observer on attach; any other value unregisters it on detach.
    public final int mode;
    public final ViewLifecycleOwner observer;
    public final View view;
    public final View ownerView;

    public AttachListener(View view, View view2, ViewLifecycleOwner viewLifecycleOwner, int mode) {
        this.mode = mode;
        // The first argument is the view this listener is registered on and later removes itself
        // from; the second is where the lifecycle owner is looked up.
        this.ownerView = view;
        this.view = view2;
        this.observer = viewLifecycleOwner;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.mode) {
            case 0:
                // Removing itself first makes the hookup happen once, even if the view is attached
                // again later.
                this.ownerView.removeOnAttachStateChangeListener(this);
                // ViewTreeLifecycleOwner.get searches the view and its ancestors; a null result
                // leaves the observer unattached, and the listener is still gone.
                LifecycleOwner owner = ViewTreeLifecycleOwner.get(this.view);
                if (owner != null) {
                    Lifecycle lifecycle = owner.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.addObserver(this.observer);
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
        this.ownerView.removeOnAttachStateChangeListener(this);
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(this.view);
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this.observer);
            }
        }
        ViewLifecycleOwner viewLifecycleOwner = this.observer;
        LifecycleRegistry registry = viewLifecycleOwner.registry;
        State state = registry.getCurrentState();
        // A registry still INITIALIZED never received a parent event, so it is left as it is
        // instead of being forced to DESTROYED.
        if (state != State.INITIALIZED) {
            registry.setCurrentState(State.DESTROYED);
        }
    }

    private final void handleAttach(View v) {
    }

    private final void handleDetach(View v) {
    }
}

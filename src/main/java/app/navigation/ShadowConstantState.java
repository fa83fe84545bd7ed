package app.navigation;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import app.drawable.DelegateDrawable;
import app.statedrawable.StateDrawable;

/**
 * The meaning of state depends on kind. Kind 0 holds a ShadowDrawable, kind 1 builds a
 * StateDrawable around this object, and kind 2 wraps another ConstantState. Each method lets
 * different kinds fall to the platform default.
 */
public final class ShadowConstantState extends Drawable.ConstantState {
    public final int kind;
    public final Object state;

    public ShadowConstantState(int n, Object object) {
        this.kind = n;
        this.state = object;
    }

    @Override
    public boolean canApplyTheme() {
        switch (this.kind) {
            default: {
                return super.canApplyTheme();
            }
            case 2: {
                return ((Drawable.ConstantState)this.state).canApplyTheme();
            }
        }
    }

    public final int getChangingConfigurations() {
        switch (this.kind) {
            default: {
                return ((Drawable.ConstantState)this.state).getChangingConfigurations();
            }
            case 1: {
                return 0;
            }
            case 0: {
                return 0;
            }
        }
    }

    public final Drawable newDrawable() {
        switch (this.kind) {
            default: {
                // The copy is wrapped, and the delegate's callback is pointed at the wrapper, so
                // the delegate reports through the wrapper.
                DelegateDrawable wrapper = new DelegateDrawable(null);
                wrapper.delegate = ((Drawable.ConstantState)this.state).newDrawable();
                wrapper.delegate.setCallback(wrapper.callback);
                return wrapper;
            }
            case 1: {
                return new StateDrawable(this);
            }
            case 0: 
        }
        // Kind 0 returns the same drawable instance, not a copy, so every user shares its bounds
        // and paints.
        return (ShadowDrawable)this.state;
    }

    public Drawable newDrawable(Resources resources) {
        switch (this.kind) {
            default: {
                // Kinds other than 1 and 2, including 0, use the platform default, which falls
                // back to newDrawable().
                return super.newDrawable(resources);
            }
            case 2: {
                DelegateDrawable wrapper = new DelegateDrawable(null);
                wrapper.delegate = ((Drawable.ConstantState)this.state).newDrawable(resources);
                wrapper.delegate.setCallback(wrapper.callback);
                return wrapper;
            }
            case 1: 
        }
        return new StateDrawable(this);
    }

    public Drawable newDrawable(Resources resources, Resources.Theme theme) {
        switch (this.kind) {
            default: {
                // Only kind 2 passes the theme through to the wrapped state.
                return super.newDrawable(resources, theme);
            }
            case 2: 
        }
        DelegateDrawable wrapper = new DelegateDrawable(null);
        wrapper.delegate = ((Drawable.ConstantState)this.state).newDrawable(resources, theme);
        wrapper.delegate.setCallback(wrapper.callback);
        return wrapper;
    }
}

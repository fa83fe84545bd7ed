package app.navigation;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import app.drawable.DelegateDrawable;
import app.statedrawable.StateDrawable;

/**
 * Kept off the build (not on build/sources.txt), like the other copies of library internals: the
 * kinds of {@link ShadowConstantState} that no app code creates (ShadowDrawable creates it only as
 * {@code new ShadowConstantState(0, this)}). Kind 1 is a state-list drawable's constant state and
 * kind 2 (and any other) a drawable wrapper's: the libraries' own work, done by the real libraries
 * on the build. Moved here unchanged from ShadowConstantState's switches, with the imports that
 * only they use; the rest of each method is only the frame they need.
 */
final class ShadowConstantStateLibraryKinds extends Drawable.ConstantState {
    final int kind;
    final Object state;

    ShadowConstantStateLibraryKinds(int n, Object object) {
        this.kind = n;
        this.state = object;
    }

    @Override
    public boolean canApplyTheme() {
        switch (this.kind) {
            case 2: {
                return ((Drawable.ConstantState)this.state).canApplyTheme();
            }
        }
        return super.canApplyTheme();
    }

    public final int getChangingConfigurations() {
        switch (this.kind) {
            default: {
                return ((Drawable.ConstantState)this.state).getChangingConfigurations();
            }
            case 1: {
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
        }
    }

    public Drawable newDrawable(Resources resources) {
        switch (this.kind) {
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
            case 2: 
        }
        DelegateDrawable wrapper = new DelegateDrawable(null);
        wrapper.delegate = ((Drawable.ConstantState)this.state).newDrawable(resources, theme);
        wrapper.delegate.setCallback(wrapper.callback);
        return wrapper;
    }
}

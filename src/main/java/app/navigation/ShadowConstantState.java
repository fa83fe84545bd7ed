package app.navigation;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * The meaning of state depends on kind. Kind 0 holds a ShadowDrawable, kind 1 builds a
 * StateDrawable around this object, and kind 2 wraps another ConstantState. Each method lets
 * different kinds fall to the platform default.
 * Kinds 1 and 2 (library drawable states, which no app file creates) are kept off in
 * ShadowConstantStateLibraryKinds; here those kinds take the defaults.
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
        }
    }

    public final int getChangingConfigurations() {
        switch (this.kind) {
            case 0: {
                return 0;
            }
        }
        return 0;
    }

    public final Drawable newDrawable() {
        switch (this.kind) {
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
        }
    }

    public Drawable newDrawable(Resources resources, Resources.Theme theme) {
        switch (this.kind) {
            default: {
                // Only kind 2 passes the theme through to the wrapped state.
                return super.newDrawable(resources, theme);
            }
        }
    }
}

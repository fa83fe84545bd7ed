package app.insets;

import androidx.core.view.WindowInsetsCompat;

/**
 * The insets that InsetsListener hands to its short form: impl is androidx's WindowInsetsCompat
 * (impl.getInsets(type mask) reads the insets of those window parts, 7 = the system bars).
 */
public final class WindowInsetsState {
    public final WindowInsetsCompat impl;

    public WindowInsetsState(WindowInsetsCompat impl) {
        this.impl = impl;
    }
}

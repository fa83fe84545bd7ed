package app.insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Bridge to androidx's OnApplyWindowInsetsListener for listeners written against the short form
 * onApplyInsets(View, WindowInsetsState) (app.navigation.MultiCallbackAdapter kind 0, the status
 * bar spacer): the real callback hands the insets over and returns what the short form returns.
 */
public interface InsetsListener extends OnApplyWindowInsetsListener {
    WindowInsetsState onApplyInsets(View view, WindowInsetsState insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyInsets(view, new WindowInsetsState(insets)).impl;
    }
}

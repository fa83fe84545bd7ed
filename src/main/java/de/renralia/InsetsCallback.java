package de.renralia;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import de.renralia.core.ui.view.StatusBarSpace;

/**
 * Applies the window insets to MainActivity's root, which draws behind the system bars: the status
 * bar space takes the top inset as its height, and the bars' and the keyboard's side and bottom
 * insets become the root's padding.
 */
final class InsetsCallback implements OnApplyWindowInsetsListener {
    final MainActivity activity;
    final int kind;
    final StatusBarSpace statusBarSpace;

    InsetsCallback(MainActivity activity, int kind, StatusBarSpace statusBarSpace) {
        this.activity = activity;
        this.kind = kind;
        this.statusBarSpace = statusBarSpace;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
        statusBarSpace.setStatusBarHeight(bars.top);
        view.setPadding(bars.left, 0, bars.right, bars.bottom);
        return insets;
    }
}

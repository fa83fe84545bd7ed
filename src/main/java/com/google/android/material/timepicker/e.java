package com.google.android.material.timepicker;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The compiled posted step that the app's input screens run on a text field (kind 3): the field
 * takes the focus and the soft keyboard is shown for it.
 */
public final class e implements Runnable {
    public final int kind;
    public final View view;

    public e(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        view.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}

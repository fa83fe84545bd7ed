package app.navigation;

import android.view.View;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;
import textfield.ClearTextController;
import textfield.PasswordToggleController;
import textfield.PressController;
import com.google.android.material.datepicker.m_2;

/**
 * Kept off the build (not on build/sources.txt), like the other copies of library internals: the
 * kinds of {@link ClickHandler} that no app code creates (app files create it only with kinds 0 to
 * 12 and 14). They are the libraries' own click listeners, done by the real libraries on the
 * build: 13 Material's date picker, 15 the text field's clear-text end icon, 16 a press controller
 * and any other kind the text field's password toggle. Moved here unchanged from ClickHandler's
 * switch, with the imports that only they use.
 */
final class ClickHandlerLibraryKinds implements View.OnClickListener {
    final int kind;
    final Object target;

    ClickHandlerLibraryKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 13: {
                m_2 builder = (m_2) this.target;
                builder.q0();
                throw null;
            }
            case 15: {
                ClearTextController controller = (ClearTextController) this.target;
                EditText editText = controller.editText;
                // With no edit text nothing happens. onCleared still runs when getText returns
                // null.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    controller.onCleared();
                }
                break;
            }
            case 16: {
                PressController controller = (PressController) this.target;
                controller.handlePress();
                break;
            }
            // This branch toggles password masking for every kind not listed above.
            default: {
                PasswordToggleController controller = (PasswordToggleController) this.target;
                TextView textView = controller.textView;
                if (textView != null) {
                    // The caret is saved before the transformation changes and put back
                    // afterwards. A negative value means there is no selection, and it is not
                    // restored.
                    int cursor = textView.getSelectionEnd();
                    TextView textView2 = controller.textView;
                    // Masked text becomes visible. Any other state, including no transformation at
                    // all, becomes masked.
                    if (textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        controller.textView.setTransformationMethod(null);
                    } else {
                        controller.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (cursor >= 0) {
                        controller.textView.setSelection(cursor);
                    }
                    controller.onToggled();
                }
                break;
            }
        }
    }
}

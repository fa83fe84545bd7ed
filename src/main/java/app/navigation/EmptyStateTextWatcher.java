/*
 * Refreshes an edit text's drawable state only when its content crosses between empty and
 * non-empty, comparing against the emptiness recorded just before each edit. Typing the first
 * character into an empty field (wasEmpty true, isEmpty false) triggers a refresh; typing a second
 * one does not.
 */
package app.navigation;

import android.text.Editable;
import android.text.TextWatcher;

import de.renralia.core.ui.view.LocalizedEditText;

public final class EmptyStateTextWatcher implements TextWatcher {

    public final LocalizedEditText text;
    public boolean wasEmpty;

    public EmptyStateTextWatcher(LocalizedEditText text) {
        this.text = text;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        boolean isEmpty = editable == null || editable.length() == 0;
        if (this.wasEmpty != isEmpty) {
            LocalizedEditText view = this.text;
            view.refreshDrawableState();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        boolean empty = s == null || s.length() == 0;
        this.wasEmpty = empty;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter) {
    }
}

// Stand-in for the data binding adapters (androidx.databinding:databinding-adapters, not in the
// registry): the TextView text adapter that the generated bindings call.
package androidx.databinding.adapters;

import android.widget.TextView;

public final class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    /** Sets the text unless it already reads the same, so the cursor and spans stay: the app's own text adapter. */
    public static void setText(TextView view, CharSequence text) {
        app.flow.BindingAdapters.setText(view, text);
    }
}

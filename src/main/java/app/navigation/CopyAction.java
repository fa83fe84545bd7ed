/*
 * Click listener with two unrelated actions picked by `kind`, each reading its three untyped
 * fields as different types. Kind 0 copies a text view's text to the clipboard and confirms with a
 * short toast. Any other kind flips a consent switch and reports the consent item to the adapter's
 * presenter.
 */
package app.navigation;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.binding2.BindingViewHolder;
import app.ui.binding2.ItemAdapter;

import de.renralia.core.ui.view.LocalizedTextView;

import app.consent.ConsentItem;

public final class CopyAction implements View.OnClickListener {
    public final int kind;
    public final Object context;
    public final Object source;
    public final Object label;

    public CopyAction(Object context, Object source, Object label, int kind) {
        this.kind = kind;
        this.context = context;
        this.source = source;
        this.label = label;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConsentItem consent;
        switch (this.kind) {
            case 0:
                int i = LocalizedTextView.DEFAULT_STYLE;
                Context context = (Context) this.context;
                LocalizedTextView textView = (LocalizedTextView) this.label;
                ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText((CharSequence) this.source, textView.getText()));
                Toast.makeText(context, textView.getLocalizedString(2132017366), 0).show();
                return;
            default:
                consent = (ConsentItem) this.context;
                SwitchCompat toggle = ((BindingViewHolder) this.source).binding.toggle;
                // The switch is flipped before the presenter is notified, so anything read from
                // the switch during that callback already shows the new state.
                toggle.setChecked(!toggle.isChecked());
                ((ItemAdapter) this.label).presenter.onConsentChanged(consent);
                return;
        }
    }
}

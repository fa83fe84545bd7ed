/*
 * Turns a tap on a contact text view into an external intent. Kind 0 opens the dialer with the
 * text as a phone number, and any other kind opens a mail chooser with the text as the address.
 * Both branches read the text at click time and drop every whitespace character first, so the
 * displayed spacing never reaches the URI.
 */
package app.navigation;

import kotlin.text.CharsKt;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import de.renralia.core.ui.view.LocalizedTextView;

public final class ContactClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Context used to start both intents and to query the package manager.
     */
    public final Context view;
    public final LocalizedTextView phone;

    public ContactClickListener(LocalizedTextView textView, Context context, int kind) {
        this.kind = kind;
        this.phone = textView;
        this.view = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int defaultStyle = LocalizedTextView.DEFAULT_STYLE;
                Intent intent = new Intent("android.intent.action.DIAL");
                CharSequence text = this.phone.getText();
                StringBuilder sb = new StringBuilder();
                // Example: a text of "0 12 34" becomes "01234", giving the URI tel:01234.
                for (int i = 0; i < text.length(); i++) {
                    char charAt = text.charAt(i);
                    if (!CharsKt.isWhitespace(charAt)) {
                        sb.append(charAt);
                    }
                }
                intent.setData(Uri.parse("tel:" + ((Object) sb)));
                try {
                    this.view.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No dialer (e.g. a tablet): the click does nothing, like the mail branch.
                }
                return;
            }
            default: {
                int defaultStyle = LocalizedTextView.DEFAULT_STYLE;
                CharSequence text = this.phone.getText();
                String str = null;
                if (text != null) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < text.length(); i++) {
                        char charAt = text.charAt(i);
                        if (!CharsKt.isWhitespace(charAt)) {
                            sb.append(charAt);
                        }
                    }
                    str = sb.toString();
                }
                Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + str));
                // The chooser is started only when some app can handle SENDTO for this mailto URI;
                // otherwise the click does nothing.
                if (intent.resolveActivity(this.view.getPackageManager()) != null) {
                    this.view.startActivity(Intent.createChooser(intent, null));
                    return;
                }
                return;
            }
        }
    }
}

/*
 * Receipt event carrying a uri that EventHandler shares through a started intent.
 */
package app.dialogs;

import android.net.Uri;

public final class OpenUriEvent extends ReceiptEvent {
    public final Uri uri;

    public OpenUriEvent(Uri uri2) {
        this.uri = uri2;
    }
}

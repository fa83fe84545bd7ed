/*
 * Receipt event whose ErrorParams EventHandler shows through showError before dismissing the
 * sheet.
 */
package app.dialogs;

import app.error.ErrorParams;

public final class ShowDetailsEvent extends ReceiptEvent {
    public final ErrorParams item;

    public ShowDetailsEvent(ErrorParams errorParams) {
        this.item = errorParams;
    }
}

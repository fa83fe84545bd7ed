/*
 * Receipt event with a possibly null title and a message, which EventHandler shows in a dialog.
 */
package app.dialogs;

public final class ShowTextEvent extends ReceiptEvent {
    public final String title;
    public final String message;

    public ShowTextEvent(String str, String str2) {
        this.title = str;
        this.message = str2;
    }
}

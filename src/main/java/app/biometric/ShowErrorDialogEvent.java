/*
 * Stateless terms event, one shared instance, that makes TermsEventHandler navigate without slide
 * animation.
 */
package app.biometric;

public final class ShowErrorDialogEvent extends TermsUiEvent {
    public static final ShowErrorDialogEvent INSTANCE = new ShowErrorDialogEvent();
}

/*
 * Terms event carrying an ErrorParams, which TermsEventHandler passes to the fragment's
 * handlePurchaseState.
 */
package app.biometric;

import app.error.ErrorParams;

public final class ShowDocumentEvent extends TermsUiEvent {
    public final ErrorParams error;

    public ShowDocumentEvent(ErrorParams error) {
        this.error = error;
    }
}

/*
 * Terms event with a codeAvailable flag, which TermsEventHandler passes on by navigating with
 * ActionMarketingMessagesAlt.
 */
package app.biometric;

public final class SetDataProtectionEvent extends TermsUiEvent {
    public final boolean codeAvailable;

    public SetDataProtectionEvent(boolean codeAvailable) {
        this.codeAvailable = codeAvailable;
    }
}

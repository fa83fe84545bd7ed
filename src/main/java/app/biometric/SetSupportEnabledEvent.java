/*
 * Terms event with a codeAvailable flag that TermsEventHandler passes into ActionDataProtectionAlt
 * navigation.
 */
package app.biometric;

public final class SetSupportEnabledEvent extends TermsUiEvent {
    public final boolean codeAvailable;

    public SetSupportEnabledEvent(boolean codeAvailable) {
        this.codeAvailable = codeAvailable;
    }
}

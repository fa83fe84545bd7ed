/*
 * Intro view event that carries fixed showDataProtection and codeAvailable flags and has no
 * behaviour.
 */
package app.biometric;

public final class ConsentStateChanged extends IntroViewEvent {
    public final boolean showDataProtection;
    public final boolean codeAvailable;

    public ConsentStateChanged(boolean showDataProtection, boolean codeAvailable) {
        this.showDataProtection = showDataProtection;
        this.codeAvailable = codeAvailable;
    }
}

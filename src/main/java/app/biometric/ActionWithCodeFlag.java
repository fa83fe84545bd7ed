/*
 * Immutable LoginEvent carrying one codeAvailable flag fixed at construction.
 */
package app.biometric;

public final class ActionWithCodeFlag extends LoginEvent {

    public final boolean codeAvailable;

    public ActionWithCodeFlag(boolean codeAvailable) {
        this.codeAvailable = codeAvailable;
    }
}

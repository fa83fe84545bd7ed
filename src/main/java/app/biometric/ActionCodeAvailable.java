/*
 * Immutable ActionBase action carrying a single codeAvailable flag set at construction.
 */
package app.biometric;

public final class ActionCodeAvailable extends ActionBase {

    public final boolean codeAvailable;

    public ActionCodeAvailable(boolean codeAvailable) {
        this.codeAvailable = codeAvailable;
    }
}

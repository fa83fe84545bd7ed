/*
 * Checked exception with a fixed message and no extra state.
 */
package app.location2;

public final class LocationDisabledException extends Exception {
    public LocationDisabledException() {
        super("Location service disabled.");
    }
}

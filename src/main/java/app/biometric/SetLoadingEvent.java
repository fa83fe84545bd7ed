/*
 * Biometric event carrying one loading flag, fixed when the event is created.
 */
package app.biometric;

public final class SetLoadingEvent extends BiometricEvent {
    public final boolean loading;

    public SetLoadingEvent(boolean loading) {
        this.loading = loading;
    }
}

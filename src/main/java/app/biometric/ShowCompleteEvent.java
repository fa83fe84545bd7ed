/*
 * Stateless biometric event exposed as a single shared instance with no data.
 */
package app.biometric;

public final class ShowCompleteEvent extends BiometricEvent {
    public static final ShowCompleteEvent INSTANCE = new ShowCompleteEvent();
}

/*
 * Stateless biometric event offered as one shared instance and holding no fields.
 */
package app.biometric;

public final class ShowLoadingEvent extends BiometricEvent {
    public static final ShowLoadingEvent INSTANCE = new ShowLoadingEvent();
}

package app.biometric;

/**
 * What the data protection screen is told by its view model: close, show loading, switch analytics
 * and crash reports, or ask for consent.
 */
public abstract class BiometricEvent {
}

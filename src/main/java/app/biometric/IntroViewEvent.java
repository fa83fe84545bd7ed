/*
 * Empty abstract root type for intro view events such as ConsentStateChanged.
 */
package app.biometric;

public abstract class IntroViewEvent {
}

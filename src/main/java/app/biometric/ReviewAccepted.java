/*
 * IntroViewEvent subtype that carries one boolean, accepted, fixed at construction.
 */
package app.biometric;

public final class ReviewAccepted extends IntroViewEvent {
    public final boolean accepted;

    public ReviewAccepted(boolean z) {
        this.accepted = z;
    }
}

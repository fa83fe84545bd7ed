/*
 * IntroViewEvent subtype that carries one boolean, declined, fixed at construction.
 */
package app.biometric;

public final class ReviewDeclined extends IntroViewEvent {
    public final boolean declined;

    public ReviewDeclined(boolean z) {
        this.declined = z;
    }
}

package app.biometric;

/**
 * Two distinct shared instances, told apart only by identity.
 */
public final class ReviewChoice extends IntroViewEvent {
    public static final ReviewChoice confirm = new ReviewChoice();
    public static final ReviewChoice dismiss = new ReviewChoice();
}

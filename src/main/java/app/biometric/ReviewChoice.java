package app.biometric;

/**
 * Two distinct shared instances, told apart only by identity.
 */
public final class ReviewChoice extends IntroViewEvent {
    public static final ReviewChoice confirm = new ReviewChoice();
    public static final ReviewChoice dismiss = new ReviewChoice();

    /** Back from the terms screen (also posted when no terms document exists). */
    public static final ReviewChoice BACK = dismiss;
    /** Opens the language menu at the primary button. */
    public static final ReviewChoice MENU = confirm;
    /** What the primary button posts: the language menu. */
    public static final ReviewChoice PRIMARY = MENU;
}

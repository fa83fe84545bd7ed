package app.locale;

/** The languages the app is translated into (the language settings offer the same three). */
public final class LanguageConstants {

    public static final String[] DEFAULT = {"de", "en", "pl"};

    private LanguageConstants() {
    }
}

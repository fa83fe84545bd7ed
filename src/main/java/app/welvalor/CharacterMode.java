package app.welvalor;

/**
 * Determines the character encoding mode.
 */
public enum CharacterMode {
    /**
     * Ordinals run from 0 (UPPER) to 5 (BINARY) in declaration order.
     */
    UPPER,
    LOWER,
    MIXED,
    DIGIT,
    PUNCT,
    BINARY,
}

package app.validation;

import java.util.regex.Pattern;

/**
 * The pattern accepts one or more Unicode letters or digits. Empty input does not match.
 */
public final class AlphanumericValidator {
    // The pattern is compiled when the class loads; the result is not kept.
    static {
        Pattern.compile("^[\\p{L}\\p{N}]+$");
    }
}

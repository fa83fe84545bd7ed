package app.lifecycle.view;

import kotlin.text.Regex;
import regex.EmailValidator;

/**
 * Names of the files that the app writes to its export cache (receipts, shared codes), and the
 * e-mail check of the receipt form.
 */
public final class FileNameUtil {
    /** The characters that a file name may not hold here: anything but letters, digits, '.', '_' and '-'. */
    public static final Regex PATTERN = new Regex("[^A-Za-z0-9._-]");

    /** Checks the address that receipts are sent to (EmailFormBinding). */
    public static final EmailValidator validator = new EmailValidator();

    private FileNameUtil() {
    }

    /** The name with every character that PATTERN matches replaced by '_', so that it stays one file in the export directory. */
    public static String sanitize(String name) {
        return PATTERN.replace(name, "_");
    }

    /** A file name made from a seed text (a title or a code). */
    public static String toSafeName(String seed) {
        return sanitize(seed);
    }
}

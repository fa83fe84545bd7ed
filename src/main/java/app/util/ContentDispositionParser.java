package app.util;

import java.util.regex.Pattern;

/**
 * Reads the file name of a download from one parameter of its Content-Disposition header, as
 * ExportDocumentCoroutine splits it: {@code filename="receipt.pdf"} or the encoded form
 * {@code filename*=UTF-8''receipt%20one.pdf}.
 */
public final class ContentDispositionParser {
    /**
     * One filename parameter. Group 2 is the charset of an encoded value (null for a plain one),
     * group 4 the name without its quotes; groups 1 and 3 are the '*' and the opening quote.
     */
    public static final Pattern fileNamePattern =
            Pattern.compile("^filename(\\*?)=(?:([\\w!#$&+.^`{}~-]+)'[^']*')?(\"?)(.+?)\\3$", Pattern.CASE_INSENSITIVE);

    private ContentDispositionParser() {
    }
}

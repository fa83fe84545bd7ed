/*
 * Holds a case-insensitive regex that reads a filename parameter, quoted or not, with an optional
 * charset'language' prefix.
 */
package app.http2;

import java.util.regex.Pattern;

public abstract class ContentDisposition {

    public static final Pattern filenamePattern =
            Pattern.compile("\\s*filename\\*?\\s*=\\s*(\"?)(?:([^']+)'([^']*)')?([^\"]+)\\1\\s*$", Pattern.CASE_INSENSITIVE);
}

/* Part of the Crashlytics stand-in (see core.CrashlyticsCore): trims and caps metadata values. */
package util;

public final class Sanitizer {
    private Sanitizer() {}

    public static String sanitize(String value, int maxLength) {
        if (value == null) return null;
        String trimmed = value.trim();
        return trimmed.length() > maxLength ? trimmed.substring(0, maxLength) : trimmed;
    }
}

package formatting;

import app.localize.LocalizationManager;

/** The opening status line of a station: a localized text with the time or day put in. */
public final class StatusText {

    private StatusText() {
    }

    public static String formatStatus(LocalizationManager localizationManager, int textRes, String when) {
        return localizationManager.getString(textRes, when);
    }
}

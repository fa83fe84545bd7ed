package app.web;

/**
 * The web-settings compat holder: ImprintFragment only checks that it is there before it turns
 * off the action-mode menu items (WebSettingsHelper, androidx.webkit.WebSettingsCompat, does the
 * work).
 */
public final class CompatHolder {
    public static final CompatHolder instance = new CompatHolder();

    private CompatHolder() {
    }
}

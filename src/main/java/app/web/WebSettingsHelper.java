package app.web;

import android.webkit.WebSettings;

import androidx.webkit.WebSettingsCompat;

/**
 * androidx.webkit's WebSettingsCompat.setDisabledActionModeMenuItems under the names the web
 * screens call it by (MessageDetailFragment: applyTo; ImprintFragment: setDisabledActionModeMenuItems).
 * The menu items are WebSettings.MENU_ITEM_* flags (7: share, web search and process text).
 */
public final class WebSettingsHelper {
    private WebSettingsHelper() {
    }

    public static void applyTo(WebSettings settings, int menuItems) {
        WebSettingsCompat.setDisabledActionModeMenuItems(settings, menuItems);
    }

    public static void setDisabledActionModeMenuItems(WebSettings settings, int menuItems) {
        WebSettingsCompat.setDisabledActionModeMenuItems(settings, menuItems);
    }
}

package app.menu;

import android.view.Menu;
import android.view.MenuItem;

import app.localize.LocalizationManager;

/**
 * Menus carry their titles as keys; each title, in submenus too, is replaced by its localized
 * text. A title without a loaded text stays as it is.
 */
public final class MenuLocalizer {

    private MenuLocalizer() {
    }

    public static void localize(LocalizationManager localizer, Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            CharSequence title = item.getTitle();
            if (title != null) {
                item.setTitle(localizer.format(title.toString()));
            }
            if (item.hasSubMenu()) {
                localize(localizer, item.getSubMenu());
            }
        }
    }
}

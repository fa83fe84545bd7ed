package app.settings.model;

import menu.MenuItemType;

/**
 * One row of the settings list: the key it posts when clicked (null for a separator), how it is
 * drawn, its title key, an optional subtitle (the chosen language), icon and title colour
 * resources (0 for none). The bindings read the title and icon under their own field names.
 */
public final class PriceState {

    public final SettingsItem price;
    public final MenuItemType type;
    public final int titleKey;
    public final int textKey;
    public final String subtitle;
    public final int iconResource;
    public final int iconRes;
    public final int titleColor;

    /** The last argument is the caller's default-argument mask; every value given is kept. */
    public PriceState(SettingsItem price, MenuItemType type, int titleKey, String subtitle,
            int iconResource, int titleColor, int defaultsMask) {
        this.price = price;
        this.type = type;
        this.titleKey = titleKey;
        this.textKey = titleKey;
        this.subtitle = subtitle;
        this.iconResource = iconResource;
        this.iconRes = iconResource;
        this.titleColor = titleColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PriceState)) {
            return false;
        }
        PriceState that = (PriceState) other;
        return price == that.price && type == that.type && titleKey == that.titleKey
                && java.util.Objects.equals(subtitle, that.subtitle)
                && iconResource == that.iconResource && titleColor == that.titleColor;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(price, type, titleKey, subtitle, iconResource, titleColor);
    }
}

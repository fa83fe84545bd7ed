package menu;

/** Turns a row view type back into its MenuItemType. */
public final class MenuItemTypeLookup {

    private MenuItemTypeLookup() {
    }

    public static MenuItemType fromOrdinal(int ordinal) {
        MenuItemType[] types = MenuItemType.values();
        if (ordinal < 0 || ordinal >= types.length) {
            throw new IllegalArgumentException("No MenuItemType with ordinal " + ordinal);
        }
        return types[ordinal];
    }
}

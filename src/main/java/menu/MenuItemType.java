package menu;

/** How a settings row is drawn; the list adapter uses the ordinal as the row's view type. */
public enum MenuItemType {
    TYPE_SIMPLE,
    TYPE_ARROW,
    TYPE_SEPARATOR,
    TYPE_SEPARATOR_UPPER;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}

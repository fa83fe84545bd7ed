/*
 * Immutable state holding the selected ConsentType, which is HOME when the no-argument constructor
 * is used. equals, hashCode and toString depend only on that value.
 */
package app.navigation2;

public final class NavigationState {
    public final ConsentType selectedItem;

    public NavigationState(ConsentType selectedItem) {
        this.selectedItem = selectedItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationState)) {
            return false;
        }
        // Compared with ==, so two states are equal only when they hold the same ConsentType
        // instance.
        return this.selectedItem == ((NavigationState) obj).selectedItem;
    }

    public final int hashCode() {
        return this.selectedItem.hashCode();
    }

    public final String toString() {
        return "NavigationState(selectedItem=" + this.selectedItem + ")";
    }

    public NavigationState() {
        this(ConsentType.HOME);
    }
}

package app.ui.widgets;

import dashboard.sections.DashboardSection;

/** One row of the dashboard settings: a section and whether the dashboard shows it. */
public final class ItemViewModel {

    /** The section; its text form is the id that the settings store. */
    public final DashboardSection id;
    /** The section's title text key (the widget order row shows it). */
    public final int titleKey;
    /** Whether the dashboard shows the section (the row's pin). */
    public boolean pinned;

    public ItemViewModel(DashboardSection id, boolean pinned) {
        this.id = id;
        this.titleKey = id.getTitle();
        this.pinned = pinned;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemViewModel)) {
            return false;
        }
        ItemViewModel that = (ItemViewModel) other;
        return id == that.id && pinned == that.pinned;
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + Boolean.hashCode(pinned);
    }

    @Override
    public String toString() {
        return "ItemViewModel(id=" + id + ", pinned=" + pinned + ")";
    }
}

package app.ui.widgets;

import dashboard.sections.DashboardSection;

/** One row of the dashboard settings: a section and whether the dashboard shows it. */
public final class ItemViewModel {

    /** The section; its text form is the id that the settings store. */
    public final DashboardSection id;
    public boolean selected;

    public ItemViewModel(DashboardSection id, boolean selected) {
        this.id = id;
        this.selected = selected;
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
        return id == that.id && selected == that.selected;
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + Boolean.hashCode(selected);
    }

    @Override
    public String toString() {
        return "ItemViewModel(id=" + id + ", selected=" + selected + ")";
    }
}

package state;

import java.util.ArrayList;
import java.util.List;

import app.api.AppSettings;
import dashboard.sections.DashboardSection;

/**
 * The dashboard sections that the settings screen lists: the ones stored as visible, and the
 * pinned list of every section that may be moved or hidden (the static ones are left out).
 */
public final class SectionState {

    public final Store store;
    public final ArrayList<DashboardSection> pinned = new ArrayList<>();

    public SectionState(AppSettings settings) {
        this.store = new Store(settings);
        for (DashboardSection section : DashboardSection.values()) {
            if (!section.isStaticPosition()) {
                pinned.add(section);
            }
        }
    }

    /** Reads the stored order of the visible sections. */
    public static final class Store {
        public final AppSettings settings;

        public Store(AppSettings settings) {
            this.settings = settings;
        }

        public List<DashboardSection> getAll() {
            ArrayList<DashboardSection> result = new ArrayList<>();
            for (Object section : settings.getVisibleDashboardWidgets()) {
                if (!((DashboardSection) section).isStaticPosition()) {
                    result.add((DashboardSection) section);
                }
            }
            return result;
        }
    }
}

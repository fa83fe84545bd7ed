package dashboard.sections;

import java.util.List;

/**
 * The companion of {@link DashboardSection}: the sections with a fixed place on the dashboard,
 * those pinned before the user's own order and those pinned after it.
 */
public final class DashboardSectionCompanion {

    public final List<DashboardSection> leadingSections() {
        return DashboardSection.getTopStaticTypes();
    }

    public final List<DashboardSection> trailingSections() {
        return DashboardSection.getBottomStaticTypes();
    }
}

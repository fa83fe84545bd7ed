package app.settings

import app.api.AppSettings
import dashboard.sections.DashboardSection
import state.SectionState

/**
 * The user's dashboard settings as the dashboard view model reads them (PermissionViewModel.settings):
 * source.sections() is the stored order of the sections the user shows, the pinned ones left out.
 */
class FeatureFlagsDelegate(settings: AppSettings) {

    @JvmField
    val source = Source(settings)

    class Source(private val settings: AppSettings) {
        fun sections(): List<DashboardSection> = SectionState.Store(settings).getAll()
    }
}

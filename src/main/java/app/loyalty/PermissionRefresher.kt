/*
 * Resets the dashboard's section list to its leading, configured and trailing sections, then runs
 * PermissionLoader inside a supervisorScope, so one failing child does not cancel the other.
 */
package app.loyalty

import dashboard.sections.DashboardSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.supervisorScope

class PermissionRefresher(val viewModel: PermissionViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val h = viewModel
        // Rebuilds the section list from scratch.
        h.itemsState.update {
            DashboardSection.leadingSections() + h.settings.value.source.sections() +
                DashboardSection.trailingSections()
        }
        supervisorScope(PermissionLoader(h))
    }

}

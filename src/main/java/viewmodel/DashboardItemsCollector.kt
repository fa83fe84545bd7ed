package viewmodel

import adapters.DashboardAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import dashboard.sections.DashboardSection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Hands the dashboard's sections (PermissionViewModel.dashboardItems) to the list adapter, each
 * time they change while the view is started. The continuation slot is unused.
 */
class DashboardItemsCollector(
    private val owner: LifecycleOwner,
    private val items: StateFlow<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val adapter: DashboardAdapter,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            items.collect { adapter.submitList(it as List<DashboardSection>) }
        }
    }
}

package app.loyalty

import dashboard.sections.ItemsEmpty
import dashboard.sections.ItemsInserted
import dashboard.sections.SectionListReplaced
import dashboard.sections.SectionReplaced
import kotlinx.coroutines.flow.FlowCollector
import model.DashboardData

/**
 * Collects the dashboard data (PermissionViewModel.awaitState) into the view model's section
 * states: the last transactions, the promotions and the news lists. Kind 0 is the only kind.
 */
class StatusCollector(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val viewModel: PermissionViewModel,
) : FlowCollector<DashboardData> {

    override suspend fun emit(value: DashboardData) {
        viewModel.cameraState.value = SectionReplaced(ArrayList(value.lastTransactions))
        viewModel.locationState.value = SectionListReplaced(ArrayList(value.lastPromotions))
        viewModel.microphoneState.value =
            if (value.lastNews.isEmpty()) ItemsEmpty.INSTANCE else ItemsInserted(ArrayList(value.lastNews))
    }
}

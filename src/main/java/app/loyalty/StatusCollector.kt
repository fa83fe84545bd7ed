package app.loyalty

import dashboard.sections.ItemsEmpty
import dashboard.sections.ItemsInserted
import dashboard.sections.SectionListReplaced
import dashboard.sections.SectionReplaced
import kotlinx.coroutines.flow.FlowCollector
import model.DashboardData
import barcode.LoyaltyBarcode
import transactions.Transaction2

/**
 * A last transaction of the dashboard (DashboardLoader builds it as LoyaltyBarcode) as the row the
 * transactions card lists (MainListAdapter binds Transaction2): the same fields, in the same order.
 */
internal fun LoyaltyBarcode.toTransaction() = Transaction2(
    barcodeId, title, address, subtitle, description, amount, category, washCode, codeType, validUntil,
    formattedValidUntil, name, detailType, false,
)

/**
 * Collects the dashboard data (PermissionViewModel.awaitState) into the view model's section
 * states: the last transactions, the promotions and the news lists. Kind 0 is the only kind.
 */
class StatusCollector(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val viewModel: PermissionViewModel,
) : FlowCollector<DashboardData> {

    override suspend fun emit(value: DashboardData) {
        viewModel.cameraState.value = SectionReplaced(ArrayList(value.lastTransactions.map { it.toTransaction() }))
        viewModel.locationState.value = SectionListReplaced(ArrayList(value.lastPromotions))
        viewModel.microphoneState.value =
            if (value.lastNews.isEmpty()) ItemsEmpty.INSTANCE else ItemsInserted(ArrayList(value.lastNews))
    }
}

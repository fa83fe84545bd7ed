/*
 * Collects flow values and routes each one by the action code given at construction. Code 0 reads
 * the value as dashboard data and pushes it into the view model's points, notification-permission
 * and card states. Code 3 reads the value as a licences UI state and forwards its event to the
 * licences fragment. Any other code leaves the value unused.
 */
package app.loyalty

import couponmapping.CouponMapper
import dashboarddata.DashboardData
import dashboardstate.ActivePromotionsLoaded
import dashboardstate.CouponsLoaded
import dashboardstate.FeaturedCouponLoaded
import dashboardstate.UpcomingPromotionsLoaded
import de.renralia.ui.loyalty.model.PromotionItem
import de.renralia.ui.settings.OpenSourceLicencesFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.settings.LicencesUiState
import licences.OpenLicence
import licences.ShowLicences
import licences.event
import licences.licences
import licences.j
import app.core.NotificationFlags

internal class MultiActionHandler(
    private val action: Int,
    private val target: Any,
) : FlowCollector<Any?> {

    // The action selects which handler receives the value and how target is used
    override suspend fun emit(value: Any?) {
        // Value and target are cast without checks in each branch, so pairing a code with the
        // wrong value or target type fails with ClassCastException during collection.
        when (action) {
            0 -> {
                val data = value as DashboardData
                val viewModel = target as PermissionViewModel
                viewModel.pointsLiveData.j(data.points)
                val settings = viewModel.notificationSettingsProvider.value.settings
                // The permission flag is written only when settings exist; with null settings the
                // flag keeps its previous value.
                if (settings != null) {
                    NotificationFlags.permissionState(settings).update { data.hasNotificationPermission }
                }
                // Each update ignores the previous state and replaces it with a loaded state built
                // entirely from this emission.
                viewModel.couponsState.update {
                    CouponsLoaded(data.coupons.map { CouponMapper.toItem(it) })
                }
                viewModel.activePromotionsState.update {
                    ActivePromotionsLoaded(data.activePromotions.map { promotion ->
                        PromotionItem(promotion.id, promotion.title, promotion.subtitle, promotion.imageUrl, promotion.type)
                    })
                }
                viewModel.upcomingPromotionsState.update {
                    UpcomingPromotionsLoaded(data.upcomingPromotions.map { promotion ->
                        PromotionItem(promotion.id, promotion.title, promotion.subtitle, promotion.imageUrl, promotion.type)
                    })
                }
                viewModel.featuredCouponState.update {
                    // A missing featured coupon still yields FeaturedCouponLoaded, holding null,
                    // rather than leaving the old state in place.
                    FeaturedCouponLoaded(data.featuredCoupon?.let { CouponMapper.toItem(it) })
                }
            }
            3 -> {
                val event = (value as LicencesUiState).event
                val fragment = target as OpenSourceLicencesFragment
                // Events of any other type are ignored.
                if (event is ShowLicences) {
                    fragment.licencesAdapter.j(event.licences)
                } else if (event is OpenLicence) {
                    fragment.openLicence(event.licence)
                }
            }
        }
    }
}

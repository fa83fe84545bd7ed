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

/**
 * One collector serves several flows. The action fixed at construction decides how both value and
 * target are cast, so a mismatched pair fails with ClassCastException.
 */
internal class MultiActionHandler(
    private val action: Int,
    private val target: Any,
) : FlowCollector<Any?> {

    suspend fun forwardValue(value: D9.y_2) {
        ((target as C.c_2).c as ca.d0_2).emit(value)
        ((target as C.c_2).b as F3.f_2).l(value)
    }

    suspend fun handleValue(value: o1.b0_2) {
        try {
            (target as o1.p1_2).H.c(value)
        } catch (exception: ba.o_2) {
            // The exception is swallowed
        }
    }

    // The action selects which handler receives the value and how target is used
    override suspend fun emit(value: Any?) {
        // Every action above 7 goes to the last branch, where value must be Unit.
        when (action) {
            0 -> {
                val data = value as DashboardData
                val viewModel = target as PermissionViewModel
                viewModel.pointsLiveData.j(data.points)
                val settings = viewModel.notificationSettingsProvider.value.settings
                // The permission flag is written only when settings exist; otherwise it keeps its
                // previous value.
                if (settings != null) {
                    NotificationFlags.permissionState(settings).update { data.hasNotificationPermission }
                }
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
                    // A missing featured coupon still produces a loaded state, which holds null
                    // instead of an item.
                    FeaturedCouponLoaded(data.featuredCoupon?.let { CouponMapper.toItem(it) })
                }
            }
            1 -> {
                val owner = target as X1.m_2
                val reference = owner.Q as O0.o_2
                // When the reference yields null, a() runs and the listener call is skipped.
                val listener = reference.get() as O0.k_2?
                if (listener == null) {
                    reference.a()
                }
                if (listener != null) {
                    val current = owner.Q as O0.o_2
                    listener.h(current.b, 0, current.c)
                }
            }
            2 -> {
                (target as O5.F_2).d.set(value as O5.n_2)
            }
            3 -> {
                // Events other than ShowLicences and OpenLicence are ignored.
                val event = (value as LicencesUiState).event
                val fragment = target as OpenSourceLicencesFragment
                if (event is ShowLicences) {
                    fragment.licencesAdapter.j(event.licences)
                } else if (event is OpenLicence) {
                    fragment.openLicence(event.licence)
                }
            }
            4 -> {
                val liveDataScope = target as f1.H_2
                // withContext suspends this emission until the block has finished on context b.
                withContext(liveDataScope.b, f1.G_2(liveDataScope, value, null))
            }
            5 -> forwardValue(value as D9.y_2)
            6 -> (target as ba.v_2).c(value)
            7 -> handleValue(value as o1.b0_2)
            else -> (target as ba.i_2).r(value as Unit)
        }
    }
}

package dashboardstate

import couponmapping.CouponItem
import de.renralia.ui.loyalty.model.PromotionItem

/*
 * The states of the dashboard's loyalty sections (PermissionViewModel.couponsState,
 * activePromotionsState, upcomingPromotionsState, featuredCouponState); each flow holds null
 * until the loyalty payload has arrived.
 */
sealed interface LoyaltySectionState

data class CouponsLoaded(val coupons: List<CouponItem>) : LoyaltySectionState

data class ActivePromotionsLoaded(val promotions: List<PromotionItem>) : LoyaltySectionState

data class UpcomingPromotionsLoaded(val promotions: List<PromotionItem>) : LoyaltySectionState

/** A missing featured coupon is still loaded: the state then holds null. */
data class FeaturedCouponLoaded(val coupon: CouponItem?) : LoyaltySectionState

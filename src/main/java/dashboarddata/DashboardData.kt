package dashboarddata

import de.renralia.data.api.model.loyalty.PromotionType

/**
 * The loyalty part of the dashboard as it arrives (MultiActionHandler kind 0 hands it to
 * PermissionViewModel): the points balance, the loyalty notification flag, the coupons with the
 * featured one (null when there is none), and the promotions running now and coming up.
 */
data class DashboardData(
    val points: Int,
    val hasNotificationPermission: Boolean,
    val coupons: List<Coupon>,
    val featuredCoupon: Coupon?,
    val activePromotions: List<DashboardPromotion>,
    val upcomingPromotions: List<DashboardPromotion>,
)

/**
 * A promotion of the loyalty payload. The dashboard hands its fields in this order to
 * PromotionItem(id, image, imageUrl, name, type).
 */
data class DashboardPromotion(
    val id: Long,
    val title: String,
    val subtitle: String,
    val imageUrl: String?,
    val type: PromotionType?,
)

/** A coupon of the loyalty payload, with the same core fields as its promotions. */
data class Coupon(
    val id: Long,
    val title: String,
    val imageUrl: String?,
)

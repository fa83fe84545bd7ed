package couponmapping

import dashboarddata.Coupon

/** A coupon as the dashboard's coupon section shows it. */
data class CouponItem(
    val id: Long,
    val title: String,
    val imageUrl: String?,
)

/** Maps the coupons of the loyalty payload to the dashboard's items. */
object CouponMapper {
    fun toItem(coupon: Coupon): CouponItem = CouponItem(coupon.id, coupon.title, coupon.imageUrl)
}

/*
 * Weekly opening hours of a point of interest as Moshi reads them: Days holds one OpeningHoursDay
 * per weekday, and each day lists its time ranges and a status.
 */
package de.renralia.data.api.model.poi

import status.OpeningStatus as PoiHoursBindingBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.DayOfWeek

@JsonClass(generateAdapter = true)
class OpeningHours(
    val days: Days,
    val note: String,
    val daysOrder: Array<DayOfWeek> = DayOfWeek.values()
) {
    /**
     * JSON keys are the upper-case weekday names, and all seven days must be present.
     */
    @JsonClass(generateAdapter = true)
    class Days(
        @Json(name = "MONDAY") val monday: OpeningHoursDay,
        @Json(name = "TUESDAY") val tuesday: OpeningHoursDay,
        @Json(name = "WEDNESDAY") val wednesday: OpeningHoursDay,
        @Json(name = "THURSDAY") val thursday: OpeningHoursDay,
        @Json(name = "FRIDAY") val friday: OpeningHoursDay,
        @Json(name = "SATURDAY") val saturday: OpeningHoursDay,
        @Json(name = "SUNDAY") val sunday: OpeningHoursDay
    )

    @JsonClass(generateAdapter = true)
    class OpeningHoursDay(
        val hours: Array<Hours>,
        val status: PoiHoursBindingBase = PoiHoursBindingBase.OPEN
    )

    @JsonClass(generateAdapter = true)
    class Hours(val start: String, val end: String)

}

/*
 * Service offered at a point of interest, read from the JSON key serviceLocalizeKey; the companion
 * holds the known key strings that name can be compared against.
 */
package de.renralia.data.api.model.poi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoiAvailableService(@Json(name = "serviceLocalizeKey") val name: String) {
    companion object {
        /**
         * Keys for charging, fuel and on-site amenities.
         */
        const val E_CHARGING_STATION = "e_charging_station"
        const val AD_BLUE = "ad_blue"
        const val LKW_DIESEL = "lkw_diesel"
        const val BISTRO = "bistro"
        const val WC = "wc"
        const val DHL = "dhl"
        const val DELIVERY_SERVICE = "delivery_service"

        /**
         * Keys for the different washing offers.
         */
        const val CAR_WASH = "car_wash"
        const val DIGITAL_CAR_WASH = "digital_carwash" // Digitale Waschbox
        const val SB_WASHING_BOXES = "sb_washing_boxes" // Waschbox mit Selbstbedienung
        const val SB_HIGH_CLEANER = "sb_high_cleaner" // Hochdruckreiniger

        const val SB_VACUUM_CLEANER = "sb_vacuum_cleaner"
        const val TRANSPORTER_WASH = "transporter_wash"

        /**
         * Keys for alternative fuels.
         */
        const val LPG = "lpg"
        const val CNG = "CNG"
        const val HYDROGEN = "hydrogen"

        const val ATM = "atm"
    }
}

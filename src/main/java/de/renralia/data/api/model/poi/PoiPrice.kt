/*
 * Price per material code; both values are nullable strings.
 */
package de.renralia.data.api.model.poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoiPrice(val matCode: String?, val matPrice: String?) {

    /**
     * Dots become commas, then a euro sign is added: "1.799" gives "1,799 €".
     */
    fun getPriceWithCurrency(): String = "${matPrice?.replace(".", ",")} €"
}

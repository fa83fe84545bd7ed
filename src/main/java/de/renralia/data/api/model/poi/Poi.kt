/*
 * Point of interest as sent by the API, bundling location, open status, address, contacts, opening
 * hours, services and prices.
 */
package de.renralia.data.api.model.poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Poi(
    val id: Int,
    val clientId: String,
    val chainInfo: String,
    val name: String = "",
    val location: Location,
    val currentOpenStatus: CurrentOpenStatus,
    val favorite: Boolean = false,
    var distance: Int?,
    val address: Address,
    val addressForSearch: String,
    val contacts: Array<Contact>,
    val openingHours: OpeningHours,
    val status: String,
    val services: Array<PoiAvailableService>,
    val prices: Array<PoiPrice>,
    val lastModified: String
)

/*
 * Moshi model of a pump allocation result, covering station, pump, fuel, amount and session.
 */
package de.renralia.data.api.response

import com.squareup.moshi.JsonClass

/**
 * When a key is absent, the defaulted fields take an empty string, or 0f for amountToPay.
 */
@JsonClass(generateAdapter = true)
class GasPumpAllocationResponse(
    val fuelStationName: String?,
    val fuelStationAddress: String?,
    val pumpStandNumber: String?,
    val fuelType: String? = "",
    val fuelAmountTanked: String? = "",
    val unitOfMeasure: String?,
    val amountToPay: Float = 0f,
    val currency: String? = "",
    val indexOfFuelingProcess: String? = "",
    val siteID: String?,
    val sessionId: String?
)

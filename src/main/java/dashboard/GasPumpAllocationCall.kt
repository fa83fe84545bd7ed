package dashboard

import app.api.SessionFeatureDefinition
import app.api.runRequest
import de.renralia.ui.model.GasPumpAllocation

/**
 * The pump allocation of a fuelling session from the payment API. A missing body throws
 * IllegalStateException; a missing text field of the body reads as empty.
 */
internal suspend fun SessionFeatureDefinition.getGasPumpAllocation(sessionId: String): GasPumpAllocation {
    val body = runRequest(suspend { sessionConfig.d(sessionId) }).body()
        ?: error("Non-empty response expected, but empty response received")
    return GasPumpAllocation(
        fuelStationName = body.fuelStationName.orEmpty(),
        fuelStationAddress = body.fuelStationAddress.orEmpty(),
        pumpStandNumber = body.pumpStandNumber.orEmpty(),
        fuelType = body.fuelType.orEmpty(),
        fuelAmountTanked = body.fuelAmountTanked.orEmpty(),
        unitOfMeasure = body.unitOfMeasure.orEmpty(),
        amountToPay = body.amountToPay,
        currency = body.currency.orEmpty(),
        indexOfFuelingProcess = body.indexOfFuelingProcess.orEmpty(),
        siteID = body.siteID.orEmpty(),
        sessionId = body.sessionId.orEmpty()
    )
}

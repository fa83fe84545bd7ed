/*
 * Fetches the pump allocation for one fuelling session from the session service and returns it as
 * a UI-side GasPumpAllocation.
 */
package dashboard

import app.api.SessionFeatureDefinition
import de.renralia.ui.model.GasPumpAllocation

/**
 * Loads the pump allocation of a fuelling session.
 */
class GasPumpAllocationSource(private val service: SessionFeatureDefinition) {

    suspend fun fetchAllocation(sessionId: String): GasPumpAllocation {
        // Any failure of the service call propagates to the caller. The sessionId in the result is
        // taken from the response, not from the argument.
        val r = service.getGasPumpAllocation(sessionId)
        // A field-by-field copy of the allocation the service returns.
        return GasPumpAllocation(
            fuelStationName = r.fuelStationName,
            fuelStationAddress = r.fuelStationAddress,
            pumpStandNumber = r.pumpStandNumber,
            fuelType = r.fuelType,
            fuelAmountTanked = r.fuelAmountTanked,
            unitOfMeasure = r.unitOfMeasure,
            amountToPay = r.amountToPay,
            currency = r.currency,
            indexOfFuelingProcess = r.indexOfFuelingProcess,
            siteID = r.siteID,
            sessionId = r.sessionId
        )
    }
}

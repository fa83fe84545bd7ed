/*
 * Fetches the gas pump allocation for a session id, copies each field into a GasPumpAllocation,
 * and posts it to navigationEvents as a GasPumpPurchase event. The loading indicator is shown
 * first and hidden in finally, so it is hidden whether the fetch succeeds or throws.
 */
package app.carwash.flow

import de.renralia.ui.model.GasPumpAllocation
import app.carwash.flow.GasPumpPurchase as GasPumpAllocationLoaded
import app.error.ErrorParams

class LoadGasPumpAllocation(private val viewModel: QrScanViewModel, private val sessionId: String) {

    suspend operator fun invoke() {
        viewModel.showLoading()

        try {
            // The fetch goes through viewModel.config. Any Exception it throws skips navigation
            // and goes to the catch below.
            val dto = viewModel.config.fetchAllocation(sessionId)

            val domainModel = GasPumpAllocation(
                fuelStationName = dto.fuelStationName,
                fuelStationAddress = dto.fuelStationAddress,
                pumpStandNumber = dto.pumpStandNumber,
                fuelType = dto.fuelType,
                fuelAmountTanked = dto.fuelAmountTanked,
                unitOfMeasure = dto.unitOfMeasure,
                amountToPay = dto.amountToPay,
                currency = dto.currency,
                indexOfFuelingProcess = dto.indexOfFuelingProcess,
                siteID = dto.siteID,
                sessionId = dto.sessionId
            )
            viewModel.navigationEvents.post(GasPumpAllocationLoaded(domainModel))

        } catch (exception: Exception) {
            // Failures are posted as a PaymentResultReceived with the mapped ErrorParams, on the
            // same events as a success.
            viewModel.handleError(exception) { params ->
                viewModel.events.post(PaymentResultReceived(params as ErrorParams))
            }
        } finally {
            viewModel.hideLoading()
        }
    }
}

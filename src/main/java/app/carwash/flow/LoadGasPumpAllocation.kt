package app.carwash.flow

import de.renralia.ui.model.GasPumpAllocation

class LoadGasPumpAllocation(private val viewModel: QrScanViewModel, private val sessionId: String) {

    /**
     * Same pattern as the car wash load: loading is shown first and hidden in finally, whatever
     * the outcome.
     */
    suspend operator fun invoke() {
        viewModel.showLoading()

        try {
            val dto = viewModel.config.fetchAllocation(sessionId)

            // Plain field-by-field copy of the dto. sessionId is taken from the dto, not from the
            // constructor argument.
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
            // Failures are reported through emitError as a ScanException, not posted to
            // navigationEvents.
            viewModel.handleError(exception) { exceptionCode, exceptionText ->
                viewModel.emitError(NavigationError(ScanException(exceptionCode, exceptionText)))
            }
        } finally {
            viewModel.hideLoading()
        }
    }
}

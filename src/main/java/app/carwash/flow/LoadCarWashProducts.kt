package app.carwash.flow

import de.renralia.ui.carwash.model.CarWashProducts

class LoadCarWashProducts(private val viewModel: QrScanViewModel, private val carwashId: String) {

    /**
     * Loading is hidden in finally on every path. Success is posted to navigationEvents, but
     * failures go through emitError as a ScanException.
     */
    suspend operator fun invoke() {
        viewModel.showLoading()
        try {
            val dto = viewModel.printerService.fetchCarWashProducts(carwashId)

            // carwashId comes from the constructor. The other fields are taken from the fetched
            // dto.
            val domainModel = CarWashProducts(
                carwashId = carwashId,
                poiInfo = dto.poiInfo,
                productDetails = dto.productDetails,
                sessionId = dto.sessionId
            )

            viewModel.navigationEvents.post(CarWashProductsLoaded(domainModel))

        } catch (exception: Exception) {
            viewModel.handleError(exception) { exceptionCode, exceptionText ->
                viewModel.emitError(NavigationError(ScanException(exceptionCode, exceptionText)))
            }
        } finally {
            viewModel.hideLoading()
        }
    }
}

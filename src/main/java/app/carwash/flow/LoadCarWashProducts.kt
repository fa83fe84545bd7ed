package app.carwash.flow

import de.renralia.ui.carwash.model.CarWashProducts
import app.carwash.flow.CarWashPurchase as CarWashProductsLoaded
import app.error.ErrorParams

class LoadCarWashProducts(private val viewModel: QrScanViewModel, private val carwashId: String) {

    /**
     * Loading is hidden in finally on every path. Success is posted to navigationEvents, but
     * failures go to events as a PaymentResultReceived with the mapped ErrorParams.
     */
    suspend operator fun invoke() {
        viewModel.showLoading()
        try {
            val dto = viewModel.printerService.fetchCarWashProducts(carwashId)

            // carwashId comes from the constructor. The other fields are taken from the fetched
            // dto.
            val domainModel = CarWashProducts(
                carwashId,
                dto.poiInfo,
                dto.productDetails,
                dto.sessionId
            )

            viewModel.navigationEvents.post(CarWashProductsLoaded(domainModel))

        } catch (exception: Exception) {
            viewModel.handleError(exception) { params ->
                viewModel.events.post(PaymentResultReceived(params as ErrorParams))
            }
        } finally {
            viewModel.hideLoading()
        }
    }
}

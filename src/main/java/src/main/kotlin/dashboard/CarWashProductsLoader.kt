/*
 * Loads the car wash offer for one site and turns the response into UI models. The request runs on
 * the service's IO dispatcher. The response's point-of-interest data becomes a PoiInfoItem. Each
 * product detail becomes a ProductDetailItem with benefit labels and icons, a best-option flag and
 * formatted prices. The site id passed in and the response's session id are carried into the
 * returned CarWashProducts.
 */
package dashboard

import app.mitavo.MitaVoOption
import app.mitavo.ServiceChoice
import de.renralia.R
import de.renralia.ui.carwash.model.CarWashProducts
import de.renralia.ui.carwash.model.PoiInfoItem
import de.renralia.ui.carwash.model.ProductBenefitItem
import de.renralia.ui.carwash.model.ProductDetailItem
import kotlinx.coroutines.withContext
import app.api.SessionFeatureDefinition

class CarWashProductsLoader(
    private val service: SessionFeatureDefinition,
    private val priceFormatter: PriceFormatter
) {
    suspend fun fetchCarWashProducts(
        siteId: String
    ): CarWashProducts {
        val request = StringServiceCall(
            service = service,
            arg = siteId
        )

        // Switching to the IO dispatcher keeps the network call off the caller's thread; any
        // exception from the request propagates out of fetchCarWashProducts unchanged.
        val response = withContext(service.dispatchers.io) {
            request()
        }

        val poi = response.poiInfo
        val poiInfo = PoiInfoItem(
            address = poi.address,
            name = poi.name,
            siteId = poi.siteId
        )

        val products = response.productDetails.map {
            // Null benefits become an empty list. Because when is used as an expression, every
            // MitaVoOption must be handled here.
            val benefits = it.benefits?.map {
                when(it) {
                    MitaVoOption.ACTIVE_FOAM -> ProductBenefitItem(
                        labelRes = R.string.ps_mitavo_active_foam_label,
                        iconRes = R.drawable.ps_active_foam
                    )
                    MitaVoOption.FOAM_POLISH -> ProductBenefitItem(
                        labelRes = R.string.ps_mitavo_foam_polish_label,
                        iconRes = R.drawable.ps_smoothish
                    )
                    MitaVoOption.WAX_PRESERVATION -> ProductBenefitItem(
                        labelRes = R.string.ps_mitavo_tire_black_label,
                        iconRes = R.drawable.ps_stars
                    )
                }
            } ?: listOf()
            // highestActiveIndication is true only when tags contain BEST_OPTION, and null tags
            // give false. regularPrice stays null when absent; otherwise it is converted to Float
            // and formatted in the product's own currency. unitPrice is formatted with that same
            // currency.
            ProductDetailItem(
                articleNumber = it.articleNumber,
                benefits = benefits,
                currency = it.currency,
                goodsGroupClearText = it.goodsGroupClearText,
                goodsGroupCode = it.goodsGroupCode,
                highestActiveIndication = it.tags?.contains(ServiceChoice.BEST_OPTION) ?: false,
                productCategory = it.productCategory,
                productDescription = it.productDescription,
                regularPrice = it.regularPrice?.let { price -> priceFormatter.format(it.currency, price.toFloat()) },
                unitOfMeasure = it.unitOfMeasure,
                unitPrice = it.unitPrice,
                unitPriceFormatted = priceFormatter.format(it.currency, it.unitPrice),
                validUntil = it.validUntil
            )
        }

        // siteId comes from the argument, not from the poiInfo siteId in the response, so the two
        // may differ if the backend returns another value.
        return CarWashProducts(
            siteId = siteId,
            poiInfo = poiInfo,
            productItems = products,
            sessionId = response.sessionId
        )

    }
}

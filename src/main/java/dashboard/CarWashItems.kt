package dashboard

import de.renralia.ui.carwash.model.CarWashProducts
import de.renralia.ui.carwash.model.PoiInfoItem
import de.renralia.ui.carwash.model.ProductBenefitItem
import de.renralia.ui.carwash.model.ProductDetailItem
import java.time.LocalDateTime

/*
 * The car-wash models as CarWashProductsLoader builds them, under its argument names: these
 * forward to the models' constructors.
 */

/** A product's benefit: its label and its icon. */
internal fun ProductBenefitItem(labelRes: Int, iconRes: Int): ProductBenefitItem =
    ProductBenefitItem(icon = iconRes, text = labelRes)

/** A product; highestActiveIndication marks the best option, the prices come formatted. */
internal fun ProductDetailItem(
    articleNumber: String,
    benefits: List<ProductBenefitItem>,
    currency: String,
    goodsGroupClearText: String,
    goodsGroupCode: String,
    highestActiveIndication: Boolean,
    productCategory: String,
    productDescription: String?,
    regularPrice: String?,
    unitOfMeasure: String,
    unitPrice: Float,
    unitPriceFormatted: String,
    validUntil: LocalDateTime?,
): ProductDetailItem = ProductDetailItem(
    articleNumber, benefits, currency, goodsGroupClearText, goodsGroupCode, highestActiveIndication,
    productCategory, productDescription, regularPrice, unitOfMeasure, unitPrice, unitPriceFormatted,
    validUntil
)

/** The products of a site; siteId is the scanned site the products were asked for. */
internal fun CarWashProducts(
    siteId: String,
    poiInfo: PoiInfoItem,
    productItems: List<ProductDetailItem>,
    sessionId: String?,
): CarWashProducts = CarWashProducts(siteId, poiInfo, productItems, sessionId)

package app.benefit.model

import de.renralia.data.api.model.loyalty.BarcodeType

/** A benefit's one-time code and the barcode type it is shown as. */
data class OneTimeCode(
    val code: String,
    val type: BarcodeType
) {
    /** The barcode type, under the name BenefitCodeFetcher reads it by. */
    val expiry: BarcodeType
        get() = type
}

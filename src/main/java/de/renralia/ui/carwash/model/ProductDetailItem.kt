/*
 * Describes one product with its price strings, category, highlight flag, optional validity date
 * and list of benefits, and parcels it by hand. Benefits are nested inline: the count comes first,
 * then each ProductBenefitItem writes its own two ints, and reading rebuilds them with the
 * benefit's parcel constructor. The field order in writeToParcel and in the parcel constructor
 * must match one for one.
 */
package de.renralia.ui.carwash.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import de.renralia.R
import java.time.LocalDateTime

@Keep
data class ProductDetailItem(
    val articleNumber: String,
    val benefits: List<ProductBenefitItem>,
    val currency: String,
    val goodsGroupClearText: String,
    val goodsGroupCode: String,
    val isHighlighted: Boolean,
    val productCategory: String,
    val productDescription: String?,
    val regularPriceString: String?,
    val unitOfMeasure: String,
    val unitPrice: Float,
    val unitPriceString: String,
    val validUntil: LocalDateTime?
) : Parcelable {

    /**
     * Highlighted products get the cw_green_md color resource as their border, and all others get
     * dark_dark.
     */
    val borderColor: Int
        get() = if (isHighlighted) R.color.cw_green_md else R.color.dark_dark

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        arrayListOf<ProductBenefitItem>().apply {
            // Reads the count that writeToParcel wrote first. With two benefits the parcel holds 2
            // followed by four ints, and a count of zero yields an empty list.
            repeat(parcel.readInt()) {
                add(ProductBenefitItem(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readSerializable() as? LocalDateTime?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(articleNumber)
        parcel.writeInt(benefits.size)
        benefits.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(currency)
        parcel.writeString(goodsGroupClearText)
        parcel.writeString(goodsGroupCode)
        parcel.writeInt(if (isHighlighted) 1 else 0)
        parcel.writeString(productCategory)
        parcel.writeString(productDescription)
        parcel.writeString(regularPriceString)
        parcel.writeString(unitOfMeasure)
        parcel.writeFloat(unitPrice)
        parcel.writeString(unitPriceString)
        parcel.writeSerializable(validUntil)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ProductDetailItem> {
        override fun createFromParcel(parcel: Parcel) = ProductDetailItem(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ProductDetailItem>(size)
    }
}

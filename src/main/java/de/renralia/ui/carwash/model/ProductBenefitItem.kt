/*
 * Pairs an icon and a text, both held as resource ints, and parcels them as two ints with the icon
 * first.
 */
package de.renralia.ui.carwash.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProductBenefitItem(
    val icon: Int,
    val text: Int
) : Parcelable {

    /**
     * ProductDetailItem also calls this to read each benefit inline from its own parcel, so this
     * two-int layout must stay in step with writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeInt(text)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ProductBenefitItem> {
        override fun createFromParcel(parcel: Parcel) = ProductBenefitItem(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ProductBenefitItem>(size)
    }
}

/*
 * Holds the detail data of one promotion and parcels its fields in declaration order. The reader
 * must mirror that order exactly. linkTitle, linkUrl and subtitle may be null and are written as
 * such.
 */
package de.renralia.ui.loyalty.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PromotionDetail(
    val id: Long,
    val description: String,
    val image: String,
    val imageUrl: String,
    val linkTitle: String?,
    val linkUrl: String?,
    val name: String,
    val subtitle: String?
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeLong(id)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(imageUrl)
        parcel.writeString(linkTitle)
        parcel.writeString(linkUrl)
        parcel.writeString(name)
        parcel.writeString(subtitle)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromotionDetail?> {
            // The nullable fields are read without !!, so a null survives the round trip. A null
            // in description, image, imageUrl or name throws instead.
            override fun createFromParcel(parcel: Parcel): PromotionDetail = PromotionDetail(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()
            )

            override fun newArray(i: Int): Array<PromotionDetail?> = arrayOfNulls(i)
        }
    }

}

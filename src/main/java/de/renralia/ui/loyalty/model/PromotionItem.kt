/*
 * Holds one promotion row with an optional name and an optional PromotionType, and parcels them
 * for passing between components. The enum is encoded as a presence flag plus its constant name,
 * and createFromParcel decodes it the same way.
 */
package de.renralia.ui.loyalty.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import de.renralia.data.api.model.loyalty.PromotionType

@Keep
data class PromotionItem(
    val id: Long,
    val image: String,
    val imageUrl: String,
    val name: String? = null,
    val type: PromotionType? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeLong(id)
        parcel.writeString(image)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        // A 0 flag means no type. A 1 flag is followed by the name that PromotionType.valueOf
        // parses on read.
        type.also { promoType ->
            if (promoType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(promoType.name)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromotionItem?> {
            override fun createFromParcel(parcel: Parcel): PromotionItem = PromotionItem(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else PromotionType.valueOf(parcel.readString()!!)
            )

            override fun newArray(i: Int): Array<PromotionItem?> = arrayOfNulls(i)
        }
    }
}

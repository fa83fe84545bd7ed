/*
 * Holds one benefit row for a list and derives its info text colour, trailing arrow drawable and
 * arrow visibility. An expiry date takes precedence over activatability in every derived value.
 * Parcelling writes expiredOn as a Serializable, so null survives the round trip, and the reader
 * restores fields in write order.
 */
package de.renralia.ui.loyalty.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.Keep
import de.renralia.R
import java.time.LocalDateTime

@Keep
data class BenefitItem(
    val activateAble: Boolean,
    val deal: String,
    val expiredOn: LocalDateTime? = null,
    val id: Long,
    val image: String,
    val imageUrl: String,
    val logo: String? = null,
    val logoUrl: String? = null,
    val name: String? = null,
    val type: String? = null,
    val infoText: String
) : Parcelable {

    @get:ColorRes
    val infoTextColor: Int = when {
        expiredOn != null -> R.color.unactivated_text
        activateAble -> R.color.info_color
        else -> R.color.grey
    }

    /**
     * The initial value follows the same precedence as infoTextColor and is null when neither
     * condition holds. As a var, it can be changed after construction.
     */
    var arrowDrawableRes: Int? = when {
        expiredOn != null -> R.drawable.ic_exclamation_red
        activateAble -> R.drawable.ic_arrow_right_black
        else -> null
    }

    /**
     * Matches whether arrowDrawableRes started non-null.
     */
    val arrowVisible: Boolean = (expiredOn != null || activateAble)

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(if (activateAble) 1 else 0)
        parcel.writeString(deal)
        // A null expiredOn is read back as null, which the cast to LocalDateTime? accepts.
        parcel.writeSerializable(expiredOn)
        parcel.writeLong(id)
        parcel.writeString(image)
        parcel.writeString(imageUrl)
        parcel.writeString(logo)
        parcel.writeString(logoUrl)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(infoText)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BenefitItem?> {
            // Positions must follow writeToParcel; only deal, image, imageUrl and infoText use !!.
            override fun createFromParcel(parcel: Parcel): BenefitItem = BenefitItem(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readSerializable() as LocalDateTime?,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )

            override fun newArray(i: Int): Array<BenefitItem?> = arrayOfNulls(i)
        }
    }
}

/*
 * Carries one benefit's detail data and derives, once at construction, which string resources and
 * enabled state the main button and the code caption use. Passing it between Android components
 * goes through writeToParcel and CREATOR.createFromParcel, which must handle the same fields in
 * the same order and with the same types. The optional barcode type is written as a presence flag,
 * followed by its enum name only when present.
 */
package de.renralia.ui.loyalty.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.StringRes
import de.renralia.R
import de.renralia.data.api.model.loyalty.BarcodeType

@Keep
class BenefitDetail(
    val id: String,
    val activationsLeft: Int,
    val activationsLeftText: String? = null,
    val benefitType: String,
    val code: String?,
    val codeType: BarcodeType?,
    val deal: String,
    val description: String,
    val image: String,
    val imageUrl: String,
    val linkTitle: String,
    val linkUrl: String,
    val logo: String,
    val logoUrl: String,
    val name: String,
    val oneTimeCode: Boolean,
    val subtitle: String,
    val expirationDateFormatted: String,
) : Parcelable {
    /**
     * A benefit that already has both a code and a code type shows "read more". Any other benefit,
     * including one with a code but no type, shows "activate".
     */
    @get:StringRes
    val mainButtonText: Int = when {
        code != null && codeType != null -> R.string.read_more
        else -> R.string.activate
    }

    /**
     * A benefit with a code and type is always enabled. Otherwise only an activationsLeft of
     * exactly 0 disables the button, so 3 or even -1 leaves it enabled.
     */
    val mainButtonEnabled: Boolean = when {
        code != null && codeType != null -> true
        else -> activationsLeft != 0
    }

    /**
     * The caption above the code depends only on oneTimeCode, not on whether a code is present.
     */
    @get:StringRes
    val benefitCodeTitleText: Int = when {
        oneTimeCode -> R.string.one_time_code_tap_to_enlarge
        else -> R.string.barcode_tap_to_enlarge
    }



    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(id)
        parcel.writeInt(activationsLeft)
        parcel.writeString(activationsLeftText)
        parcel.writeString(benefitType)
        parcel.writeString(code)
        // Writes 0 for a missing type, or 1 followed by the constant name. createFromParcel reads
        // the int first and calls valueOf only after a 1, so the name must match a BarcodeType
        // constant.
        codeType.also { barcodeType ->
            if (barcodeType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(barcodeType.name)
            }
        }
        parcel.writeString(deal)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(imageUrl)
        parcel.writeString(linkTitle)
        parcel.writeString(linkUrl)
        parcel.writeString(logo)
        parcel.writeString(logoUrl)
        parcel.writeString(name)
        // Written as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (oneTimeCode) 1 else 0)
        parcel.writeString(subtitle)
        parcel.writeString(expirationDateFormatted)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BenefitDetail?> {
            // Arguments are read positionally in write order. The !! throws if a non-null String
            // field comes back null, while activationsLeftText and code are read as nullable.
            override fun createFromParcel(parcel: Parcel): BenefitDetail = BenefitDetail(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else BarcodeType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(i: Int): Array<BenefitDetail?> {
                return arrayOfNulls(i)
            }
        }
    }

}

/*
 * Pairs a code string with its BarcodeType and parcels both as strings, the type by its enum
 * constant name. createFromParcel restores the type with valueOf, which throws if the name matches
 * no constant.
 */
package de.renralia.ui.loyalty.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import de.renralia.data.api.model.loyalty.BarcodeType

@Keep
data class BenefitOneTimeCode(
    val code: String,
    val type: BarcodeType
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BenefitOneTimeCode> = object : Parcelable.Creator<BenefitOneTimeCode> {
            override fun createFromParcel(source: Parcel): BenefitOneTimeCode = BenefitOneTimeCode(
                source.readString()!!,
                BarcodeType.valueOf(source.readString()!!)
            )

            override fun newArray(size: Int): Array<BenefitOneTimeCode?> = arrayOfNulls(size)
        }
    }
}

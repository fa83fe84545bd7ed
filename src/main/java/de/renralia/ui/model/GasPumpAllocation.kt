/*
 * Describes one fuelling at a pump as plain values and writes them to a Parcel in constructor
 * order. Because it is a plain class rather than a data class, it has no generated equals,
 * hashCode or copy.
 */
package de.renralia.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcel.ParcelableCreator

@Keep
class GasPumpAllocation(
        val fuelStationName: String,
        val fuelStationAddress: String,
        val pumpStandNumber: String,
        val fuelType: String,
        val fuelAmountTanked: String,
        val unitOfMeasure: String,
        val amountToPay: Float = 0f,
        val currency: String,
        val indexOfFuelingProcess: String,
        val siteID: String,
        val sessionId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * amountToPay is the only non-string value and sits between unitOfMeasure and currency, so the
     * reading side must expect a float at exactly that position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fuelStationName)
        dest.writeString(fuelStationAddress)
        dest.writeString(pumpStandNumber)
        dest.writeString(fuelType)
        dest.writeString(fuelAmountTanked)
        dest.writeString(unitOfMeasure)
        dest.writeFloat(amountToPay)
        dest.writeString(currency)
        dest.writeString(indexOfFuelingProcess)
        dest.writeString(siteID)
        dest.writeString(sessionId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GasPumpAllocation> = ParcelableCreator(19)
    }
}

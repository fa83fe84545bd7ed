/*
 * Holds a receipt read from JSON through a Moshi-generated adapter and exposes its values as Java
 * fields. It is written to a Parcel as five strings.
 */
package de.renralia.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import parcel.ParcelableCreator

@JsonClass(generateAdapter = true)
data class Receipt(
    @JvmField
    val carWashQr: String?,
    @JvmField
    val pngReceipt: String,
    @JvmField
    val transactionId: String,
    @JvmField
    val washCode: String?,
    @JvmField
    var price: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * price is the only mutable field and defaults to an empty string. carWashQr and washCode may
     * be null when written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(carWashQr)
        dest.writeString(pngReceipt)
        dest.writeString(transactionId)
        dest.writeString(washCode)
        dest.writeString(price)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Receipt> = ParcelableCreator(20)
    }
}

/*
 * Carries three nullable strings (code, payload and token) and writes them to a Parcel in that
 * order, with null allowed for each.
 */
package de.renralia.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcel.ParcelableCreator

@Keep
data class ActivationModel(
    val code: String?,
    val payload: String?,
    val token: String?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ActivationModel> = ParcelableCreator(18)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(payload)
        dest.writeString(token)
    }
}

/*
 * Carries a point of interest's address, name and site id. It sends them through a Parcel as three
 * strings in a fixed order and always gives the same map-pin drawable as its icon.
 */
package de.renralia.ui.carwash.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import de.renralia.R

@Keep
data class PoiInfoItem(
    val address: String,
    val name: String,
    val siteId: String
) : Parcelable {

    /**
     * Computed on each access and never parcelled, so it needs no slot in the parcel layout.
     */
    val icon: Int
        get() = R.drawable.ic_map_pin

    /**
     * Reads the strings in write order, so swapping two writes would silently swap fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(name)
        parcel.writeString(siteId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PoiInfoItem> {
        override fun createFromParcel(parcel: Parcel) = PoiInfoItem(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PoiInfoItem>(size)
    }
}

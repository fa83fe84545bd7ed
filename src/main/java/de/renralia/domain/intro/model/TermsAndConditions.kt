/*
 * Holds one terms-and-conditions entry with its agreed and mandatory flags and makes it
 * Parcelable, writing and reading its four fields in one fixed order.
 */
package de.renralia.domain.intro.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TermsAndConditions(
    val id: String,
    val text: String,
    val agreed: Boolean,
    val mandatory: Boolean
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. Both strings must have been written
     * non-null, and any nonzero int reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
        parcel.writeInt(if (agreed) 1 else 0)
        parcel.writeInt(if (mandatory) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TermsAndConditions> {
        override fun createFromParcel(parcel: Parcel) = TermsAndConditions(parcel)
        override fun newArray(size: Int) = arrayOfNulls<TermsAndConditions>(size)
    }
}

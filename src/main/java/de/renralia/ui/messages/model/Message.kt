/*
 * Holds one inbox message and derives its display icon and title style from the read flag. It is
 * written to a Parcel field by field, with its CREATOR built by ParcelableCreator.
 */
package de.renralia.ui.messages.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StyleRes
import de.renralia.R
import parcel.ParcelableCreator

@Keep
data class Message(
    val id: String,
    val title: String,
    val description: String?,
    val message: String?,
    val date: String,
    val read: Boolean,
    val highPriority: Boolean,
    val marketing: Boolean
) : Parcelable {
    /**
     * An unread message shows the dot drawable. A read message gets 0, which is not a valid
     * resource id, so no icon is shown.
     */
    @DrawableRes
    val icon: Int = when (read) {
        true -> 0
        false -> R.drawable.ic_dot
    }

    /**
     * A read message uses the Body2 title style and an unread message uses Subhead3. Both this
     * value and icon are recomputed from read on each construction, so neither is written to the
     * parcel.
     */
    @StyleRes
    val titleTextAppearance: Int = if (read) {
        R.style.TextAppearance_StarStatus_Body2
    } else {
        R.style.TextAppearance_StarStatus_Subhead3
    }

    override fun describeContents(): Int = 0

    /**
     * Fields go out in constructor order, so the reading side must take them back in this same
     * order. Each boolean is written as the int 1 for true or 0 for false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.title)
        dest.writeString(this.description)
        dest.writeString(this.message)
        dest.writeString(this.date)
        dest.writeInt(if (this.read) 1 else 0)
        dest.writeInt(if (this.highPriority) 1 else 0)
        dest.writeInt(if (this.marketing) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Message> = ParcelableCreator(13)
    }
}

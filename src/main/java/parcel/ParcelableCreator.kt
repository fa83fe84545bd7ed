/*
 * Rebuilds five models from a Parcel, numbered 13, 18, 19, 20 and 24, with a single creator class.
 * For any other kind, createFromParcel and newArray both throw IllegalArgumentException.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import app.poi.OpenHourItem
import de.renralia.ui.messages.model.Message
import de.renralia.ui.model.ActivationModel
import de.renralia.ui.model.GasPumpAllocation
import de.renralia.ui.model.Receipt

/**
 * Reads the app's parcelable models back; kind names the model. Each branch reads the fields in
 * the order that the model's writeToParcel writes them.
 */
class ParcelableCreator<T>(val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        // orEmpty turns a null string into an empty one for the fields that need a value, while
        // bare readString fields stay nullable. Booleans travel as ints, so any non-zero int reads
        // back as true.
        13 -> Message(
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString().orEmpty(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )
        18 -> ActivationModel(parcel.readString(), parcel.readString(), parcel.readString())
        // The float is the seventh value read, and reading it in another place would shift every
        // string after it.
        19 -> GasPumpAllocation(
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readFloat(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty()
        )
        20 -> Receipt(
            parcel.readString(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString(),
            parcel.readString().orEmpty()
        )
        24 -> OpenHourItem(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )
        else -> throw IllegalArgumentException("No parcelable model of kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        // Each branch builds an array of the concrete model type, which is then cast to Array<T?>.
        13 -> arrayOfNulls<Message>(size)
        18 -> arrayOfNulls<ActivationModel>(size)
        19 -> arrayOfNulls<GasPumpAllocation>(size)
        20 -> arrayOfNulls<Receipt>(size)
        24 -> arrayOfNulls<OpenHourItem>(size)
        else -> throw IllegalArgumentException("No parcelable model of kind $kind")
    } as Array<T?>
}

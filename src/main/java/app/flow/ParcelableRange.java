/*
 * Holds a version, an int range, flags and a timestamp, and writes them in one object header as
 * fields 2 to 6. Each scalar is preceded by a header giving its field id and size, 4 bytes for int
 * and 8 for long.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableRange extends AbstractSafeParcelable {

    public final int flags;

    public int version;

    public final long timestamp;

    public final int minValue;

    public final int maxValue;

    public static final Parcelable.Creator<ParcelableRange> CREATOR = new PoiHoursBindingBase(8);

    public ParcelableRange(int version, int minValue, int maxValue, int flags, long timestamp) {
        this.version = version;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        // The returned start marker must be handed to finishObjectHeader after the last field is
        // written.
        int parent = ParcelWriter.beginObjectHeader(parcel, 20293);
        int currentVersion = this.version;
        // Fields are written in id order 2 to 6, with flags last, unlike the constructor's
        // argument order; readers depend on these ids.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(currentVersion);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.minValue);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.maxValue);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.flags);
        ParcelWriter.finishObjectHeader(parcel, parent);
    }
}

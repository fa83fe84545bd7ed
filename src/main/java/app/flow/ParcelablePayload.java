/*
 * Holds seven optional strings and writes them as a safe-parcelable object, each under its own
 * field id; instances are read back through CREATOR.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelablePayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new PoiHoursBindingBase(2);

    public String part2;

    public String part3;

    public String part4;

    public String part5;

    public String part6;

    public String part7;

    public String part8;

    public ParcelablePayload() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is passed to finishObjectHeader, so every field write has to sit
        // between these two calls.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Ids 2 to 8 follow the field names; the reading side has to use the same ids, so they
        // cannot be renumbered on their own.
        ParcelWriter.writeString(parcel, 2, this.part2);
        ParcelWriter.writeString(parcel, 3, this.part3);
        ParcelWriter.writeString(parcel, 4, this.part4);
        ParcelWriter.writeString(parcel, 5, this.part5);
        ParcelWriter.writeString(parcel, 6, this.part6);
        ParcelWriter.writeString(parcel, 7, this.part7);
        ParcelWriter.writeString(parcel, 8, this.part8);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}

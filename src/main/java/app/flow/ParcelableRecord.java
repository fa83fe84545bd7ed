/*
 * Carries a record made of plain values, nested parcelables, points and raw bytes, and flattens it
 * into a parcel as fields 2 to 18 inside one object header. Each scalar gets an explicit header
 * with its byte size before the raw write. Strings, arrays and nested objects go through
 * ParcelWriter helpers that take the field id, and the incoming parcel flags are passed to each
 * nested write.
 */
package app.flow;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableRecord extends AbstractSafeParcelable {

    public int version;

    public String name;

    public double score;

    public StatusInfo status;

    public String label;

    public SettingsInfo settings;

    public ConfigInfo config;

    public OwnerInfo owner;

    public boolean enabled;

    public int count;

    public LocationInfo location;

    public Point[] points;

    public ExtrasInfo extras;

    public MetaInfo meta;

    public byte[] data;

    public ParcelableStringInfo header;

    public PayloadInfo payload;

    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new PoiHoursBindingBase(11);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids follow the write order, not the declaration order, so enabled and score, which
        // are declared near the top, go out last as 17 and 18.
        int parent = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeString(parcel, 3, this.name);
        ParcelWriter.writeString(parcel, 4, this.label);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.count);
        ParcelWriter.writeTypedArray(parcel, 6, this.points, flags);
        ParcelWriter.writeParcelable(parcel, 7, this.header, flags);
        ParcelWriter.writeParcelable(parcel, 8, this.payload, flags);
        ParcelWriter.writeParcelable(parcel, 9, this.config, flags);
        ParcelWriter.writeParcelable(parcel, 10, this.status, flags);
        ParcelWriter.writeParcelable(parcel, 11, this.extras, flags);
        ParcelWriter.writeParcelable(parcel, 12, this.location, flags);
        ParcelWriter.writeParcelable(parcel, 13, this.owner, flags);
        ParcelWriter.writeParcelable(parcel, 14, this.settings, flags);
        ParcelWriter.writeParcelable(parcel, 15, this.meta, flags);
        ParcelWriter.writeByteArray(parcel, 16, this.data);
        ParcelWriter.writeHeader(parcel, 17, 4);
        // The boolean is written as a 4-byte int, 1 for true and 0 for false, which matches the 4
        // in its header.
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 18, 8);
        parcel.writeDouble(this.score);
        ParcelWriter.finishObjectHeader(parcel, parent);
    }
}

/*
 * Holds a code and three strings and writes them as fields 2 to 5 inside one object header; the
 * int gets an explicit 4-byte header, and each string goes through writeString with its id.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableStringInfo extends AbstractSafeParcelable {
	public static final Parcelable.Creator<ParcelableStringInfo> CREATOR = new PoiHoursBindingBase(0);
	
	public int code;
	
	public String title;
	
	public String summary;
	
	public String uri;
	
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int parent = ParcelWriter.beginObjectHeader(parcel, 20293);
		ParcelWriter.writeHeader(parcel, 2, 4);
		parcel.writeInt(code);
		ParcelWriter.writeString(parcel, 3, title);
		ParcelWriter.writeString(parcel, 4, summary);
		ParcelWriter.writeString(parcel, 5, uri);
		ParcelWriter.finishObjectHeader(parcel, parent);
	}
}

package terms;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.ErrorParamsCreator;

/** A saved full-span item: position, direction, a flag and its per-span values (kind 6 of ErrorParamsCreator). */
public final class TermsNotFound implements Parcelable {

	public static final Parcelable.Creator<TermsNotFound> CREATOR = new ErrorParamsCreator(6);

	public int index;
	public int offset;
	public boolean flag;
	public int[] values;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// read back by kind 6 of ErrorParamsCreator: a count of 0 stands for no values
		dest.writeInt(index);
		dest.writeInt(offset);
		dest.writeInt(flag ? 1 : 0);
		if (values != null && values.length > 0) {
			dest.writeInt(values.length);
			dest.writeIntArray(values);
		} else {
			dest.writeInt(0);
		}
	}
}

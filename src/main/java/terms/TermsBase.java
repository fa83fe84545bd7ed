package terms;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.ErrorParamsCreator;

/** A saved list position: the anchor index, its offset and whether it is laid out from the end (kind 5 of ErrorParamsCreator). */
public final class TermsBase implements Parcelable {

	public static final Parcelable.Creator<TermsBase> CREATOR = new ErrorParamsCreator(5);

	public int index;
	public int offset;
	public boolean flag;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// read back by kind 5 of ErrorParamsCreator
		dest.writeInt(index);
		dest.writeInt(offset);
		dest.writeInt(flag ? 1 : 0);
	}
}

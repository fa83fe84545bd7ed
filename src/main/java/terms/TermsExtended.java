package terms;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.error.ErrorParamsCreator;

/**
 * A saved grid state: anchor index and offset, two counted int arrays, three flags and the
 * full-span items (kind 7 of ErrorParamsCreator).
 */
public final class TermsExtended implements Parcelable {

	public static final Parcelable.Creator<TermsExtended> CREATOR = new ErrorParamsCreator(7);

	public int index;
	public int offset;
	public int firstCount;
	public int[] firstValues;
	public int secondCount;
	public int[] secondValues;
	public boolean firstFlag;
	public boolean secondFlag;
	public boolean thirdFlag;
	public List items;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// read back by kind 7 of ErrorParamsCreator: each array follows its count when the count is positive
		dest.writeInt(index);
		dest.writeInt(offset);
		dest.writeInt(firstCount);
		if (firstCount > 0) {
			dest.writeIntArray(firstValues);
		}
		dest.writeInt(secondCount);
		if (secondCount > 0) {
			dest.writeIntArray(secondValues);
		}
		dest.writeInt(firstFlag ? 1 : 0);
		dest.writeInt(secondFlag ? 1 : 0);
		dest.writeInt(thirdFlag ? 1 : 0);
		dest.writeList(items);
	}
}

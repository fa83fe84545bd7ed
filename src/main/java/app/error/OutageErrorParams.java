/*
 * Carries the message of an OutageException as a single nullable string. It is written as one
 * string that ErrorParamsCreator kind 2 reads back. Equality and hash follow that string, and null
 * hashes to 0.
 */
package app.error;

import app.camera.wrapper.StringBuilderUtils;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OutageErrorParams extends ErrorParams implements Parcelable {

	public static final Parcelable.Creator<OutageErrorParams> CREATOR = new ErrorParamsCreator(2);
	public final String infoUrl;

	public OutageErrorParams(String infoUrl) {
		this.infoUrl = infoUrl;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof OutageErrorParams)) {
			return false;
		}
		OutageErrorParams contents = (OutageErrorParams) other;
		if (!Intrinsics.areEqual(infoUrl, contents.infoUrl)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return infoUrl == null ? 0 : infoUrl.hashCode();
	}

	@Override
	public String toString() {
		return StringBuilderUtils.append(new StringBuilder("OutageErrorParams(infoUrl="), infoUrl, ")");
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Parcel.writeString accepts null, so a missing value survives the round trip.
		dest.writeString(infoUrl);
	}

	public final String getInfoUrl() {
		return infoUrl;
	}
}

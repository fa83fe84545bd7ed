/*
 * Carries the text of a 5xx error whose message contains the payment marker. ErrorMapper passes a
 * String, but the field takes any CharSequence, written with TextUtils so ErrorParamsCreator kind
 * 3 reads it back with TextUtils.CHAR_SEQUENCE_CREATOR.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentErrorParams extends ErrorParams implements Parcelable {

	public static final Creator<PaymentErrorParams> CREATOR = new ErrorParamsCreator(3);
	public final CharSequence message;

	/**
	 * A null message is allowed, because equals, hashCode and the TextUtils writer each handle it.
	 */
	public PaymentErrorParams(CharSequence message) {
		this.message = message;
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
		if (!(other instanceof PaymentErrorParams)) {
			return false;
		}
		PaymentErrorParams contents = (PaymentErrorParams) other;
		if (!Intrinsics.areEqual(message, contents.message)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return message == null ? 0 : message.hashCode();
	}

	@Override
	public String toString() {
		return "PaymentErrorParams(message=" + ((Object) message) + ")";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		TextUtils.writeToParcel(message, dest, flags);
	}
}

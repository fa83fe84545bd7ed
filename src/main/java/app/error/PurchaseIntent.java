package app.error;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An error that the user can resolve: the screen starts the pending intent of a resolvable
 * exception (see ErrorMapper).
 */
public final class PurchaseIntent extends ErrorParams implements Parcelable {

	public static final Parcelable.Creator<PurchaseIntent> CREATOR = new ErrorParamsCreator(4);

	private final PendingIntent pendingIntent;

	public PurchaseIntent(PendingIntent pendingIntent) {
		this.pendingIntent = pendingIntent;
	}

	public PendingIntent getPendingIntent() {
		return pendingIntent;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// read back by kind 4 of ErrorParamsCreator
		dest.writeParcelable(pendingIntent, flags);
	}

	@Override
	public boolean equals(Object other) {
		return this == other || (other instanceof PurchaseIntent && pendingIntent.equals(((PurchaseIntent) other).pendingIntent));
	}

	@Override
	public int hashCode() {
		return pendingIntent.hashCode();
	}

	@Override
	public String toString() {
		return "PurchaseIntent(pendingIntent=" + pendingIntent + ")";
	}
}

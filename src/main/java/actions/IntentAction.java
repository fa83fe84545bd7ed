package actions;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.error.ErrorParamsCreator;

/** A pending intent to start, with a flag; parcelled as ErrorParamsCreator's last kind reads it. */
public final class IntentAction implements Parcelable {

	public static final Parcelable.Creator<IntentAction> CREATOR = new ErrorParamsCreator(9);

	public final PendingIntent pendingIntent;
	public final boolean flag;

	public IntentAction(PendingIntent pendingIntent, boolean flag) {
		this.pendingIntent = pendingIntent;
		this.flag = flag;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(pendingIntent, flags);
		dest.writeInt(flag ? 1 : 0);
	}
}

/*
 * Part of the Google Pay stand-in: writes a request or bundle into a service parcel.
 */
package wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class WalletParcels {
    private WalletParcels() {
    }

    public static void writeParcelable(Parcel parcel, Object value) {
        if (value instanceof Bundle) {
            parcel.writeInt(1);
            parcel.writeBundle((Bundle) value);
        } else if (value instanceof Parcelable) {
            parcel.writeInt(1);
            ((Parcelable) value).writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }
}

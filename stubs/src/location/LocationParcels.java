/*
 * Part of the Play services location stand-in: writes a request into a service parcel.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationParcels {
    private LocationParcels() {
    }

    public static void writeParcelable(Parcel parcel, Object value) {
        if (value instanceof Parcelable) {
            parcel.writeInt(1);
            ((Parcelable) value).writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }
}

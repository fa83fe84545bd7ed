/*
 * Part of the Play services location stand-in: the proxy of the location service. No Play services
 * app runs here, so a transaction is recorded and answered by nobody.
 */
package location;

import android.os.Parcel;

public final class DashboardSectionCompanion {
    public int lastCode = -1;

    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        return parcel;
    }

    public void transact(Parcel data, int code) {
        lastCode = code;
        data.recycle();
    }
}

/* Part of the Google Pay stand-in (see PaymentsClient): the "is ready to pay" request as JSON. */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps its JSON in a public field, whereas the Play services class is built with fromJson.
 */
public final class IsReadyToPayRequest implements Parcelable {
    public String json;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json);
    }

    public static final Creator<IsReadyToPayRequest> CREATOR = new Creator<IsReadyToPayRequest>() {
        @Override
        public IsReadyToPayRequest createFromParcel(Parcel source) {
            IsReadyToPayRequest request = new IsReadyToPayRequest();
            request.json = source.readString();
            return request;
        }

        @Override
        public IsReadyToPayRequest[] newArray(int size) {
            return new IsReadyToPayRequest[size];
        }
    };
}

/*
 * Stand-in for Play services' UserAddress (the address Google Pay may return; play-services-wallet
 * is not served here): the plain fields, in the parcel order 2 to 16.
 */
package com.google.android.gms.identity.intents.model;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Fields are public and there are no getters or CREATOR, unlike Play services' UserAddress, which
 * has getters such as getName() and a CREATOR.
 */
public final class UserAddress extends AbstractSafeParcelable {
    public String name;
    public String address1;
    public String address2;
    public String address3;
    public String address4;
    public String address5;
    public String administrativeArea;
    public String locality;
    public String countryCode;
    public String postalCode;
    public String sortingCode;
    public String phoneNumber;
    public boolean isPostBox;
    public String companyName;
    public String emailAddress;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        String[] strings = {name, address1, address2, address3, address4, address5, administrativeArea,
                locality, countryCode, postalCode, sortingCode, phoneNumber};
        for (int i = 0; i < strings.length; i++) SafeParcelWriter.writeString(dest, i + 2, strings[i], false);
        SafeParcelWriter.writeBoolean(dest, 14, isPostBox);
        SafeParcelWriter.writeString(dest, 15, companyName, false);
        SafeParcelWriter.writeString(dest, 16, emailAddress, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}

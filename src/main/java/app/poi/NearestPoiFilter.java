/*
 * Immutable holder for the criteria of a nearest point-of-interest lookup: an address,
 * coordinates, radius, name, type, open-status flag and services array, each of which may be null.
 * The full constructor sets every field. The shorter one fills only coordinates and radius,
 * choosing which of them to keep through a bitmask, and leaves the rest null. equals, hashCode and
 * toString walk all eight fields in declaration order.
 */
package app.poi;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class NearestPoiFilter {
    public final String address;
    public final Double latitude;
    public final Double longitude;
    public final Integer radius;
    public final String name;
    public final String type;
    public final Boolean currentOpenStatus;
    public final String[] services;

    public NearestPoiFilter(String str, Double d, Double d2, Integer num, String str2, String str3, Boolean bool, String[] strArr) {
        this.address = str;
        this.latitude = d;
        this.longitude = d2;
        this.radius = num;
        this.name = str2;
        this.type = str3;
        this.currentOpenStatus = bool;
        this.services = strArr;
    }

    /**
     * Each set bit in i replaces one argument with null, whatever was passed: bit 2 drops d
     * (latitude), bit 4 drops d2 (longitude) and bit 8 drops num (radius). For example, i = 8 with
     * (52.5, 13.4, 500) yields latitude 52.5, longitude 13.4 and radius null, while i = 0 keeps
     * all three. Address, name, type, open status and services are always null from this
     * constructor.
     */
    public NearestPoiFilter(Double d, Double d2, Integer num, int i) {
        this(null, (i & 2) != 0 ? null : d, (i & 4) != 0 ? null : d2, (i & 8) != 0 ? null : num, null, null, null, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NearestPoiFilter)) {
            return false;
        }
        NearestPoiFilter nearestPoiFilter = (NearestPoiFilter) obj;
        if (!Intrinsics.areEqual(this.address, nearestPoiFilter.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latitude, nearestPoiFilter.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longitude, nearestPoiFilter.longitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.radius, nearestPoiFilter.radius)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, nearestPoiFilter.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, nearestPoiFilter.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentOpenStatus, nearestPoiFilter.currentOpenStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.services, nearestPoiFilter.services)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31-based chain with 0 for each null field. The services array contributes
     * Arrays.hashCode, a hash of its elements rather than of its identity. A filter whose fields
     * are all null therefore hashes to 0.
     */
    public final int hashCode() {
        int i = 0;
        String str = this.address;
        int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + (this.latitude == null ? 0 : this.latitude.hashCode())) * 31;
        Double d = this.longitude;
        int hashCode2 = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
        Integer num = this.radius;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.name;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.type;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Boolean bool = this.currentOpenStatus;
        int hashCode6 = (hashCode5 + (bool == null ? 0 : bool.hashCode())) * 31;
        String[] strArr = this.services;
        if (strArr != null) {
            i = Arrays.hashCode(strArr);
        }
        return hashCode6 + i;
    }

    /**
     * Arrays.toString renders the array's elements, e.g. "[atm, lpg]", or "null" when no array is
     * set; the other fields append their own string form or "null".
     */
    public final String toString() {
        String arrays = Arrays.toString(this.services);
        StringBuilder sb = new StringBuilder("NearestPoiFilter(address=");
        sb.append(this.address);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", radius=");
        sb.append(this.radius);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", currentOpenStatus=");
        sb.append(this.currentOpenStatus);
        sb.append(", services=");
        sb.append(arrays);
        sb.append(")");
        return sb.toString();
    }
}

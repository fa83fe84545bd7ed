/*
 * One row of an opening-hours listing, holding a title, an hours text, a flag for whether the row
 * is today and a flag for whether the place is open that day. PoiMapper builds these rows and
 * leaves the title empty for a day's second and later intervals. Instances are written to an
 * Android Parcel field by field, and CREATOR, built by ParcelableCreator, supplies the reading
 * side.
 */
package app.poi;

import kotlin.jvm.internal.Intrinsics;

import parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import app.camera.wrapper.StringBuilderUtils;

public final class OpenHourItem implements Parcelable {
    public static final Parcelable.Creator<OpenHourItem> CREATOR = new ParcelableCreator(24);
    public final String title;
    public final String hours;
    public final boolean today;
    public final boolean open;

    public OpenHourItem(String str, String str2, boolean z, boolean z2) {
        this.title = str;
        this.hours = str2;
        this.today = z;
        this.open = z2;
    }

    /**
     * Returns 0 because the parcel holds only strings and ints, with no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenHourItem)) {
            return false;
        }
        OpenHourItem openHourItem = (OpenHourItem) obj;
        if (!Intrinsics.areEqual(this.title, openHourItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hours, openHourItem.hours)) {
            return false;
        }
        if (this.today != openHourItem.today) {
            return false;
        }
        if (this.open != openHourItem.open) {
            return false;
        }
        return true;
    }

    /**
     * title must not be null here, because its hashCode is called directly. hours and today are
     * folded in through StringBuilderUtils.hashAppend with factor 31, and the Boolean hash of open
     * is added last.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.open) + StringBuilderUtils.hashAppend(StringBuilderUtils.hashAppend(this.title.hashCode() * 31, 31, this.hours), 31, this.today);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OpenHourItem(title=");
        sb.append(this.title);
        sb.append(", hours=");
        sb.append(this.hours);
        sb.append(", today=");
        sb.append(this.today);
        sb.append(", open=");
        return StringBuilderUtils.concat(sb, this.open, ")");
    }

    /**
     * Fields go out in the fixed order title, hours, today, open. Anything reading the parcel has
     * to consume them in that same order and with the same types.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.title);
        parcel.writeString(this.hours);
        // Booleans are stored as ints, 1 for true and 0 for false.
        parcel.writeInt(this.today ? 1 : 0);
        parcel.writeInt(this.open ? 1 : 0);
    }
}

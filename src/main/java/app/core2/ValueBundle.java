/*
 * Wraps an Android Bundle as a safe-parcelable value. writeToParcel stores a copy of the bundle as
 * field 2 inside an object header, CREATOR rebuilds instances, and iteration is handed to
 * BundleIterator.
 */
package app.core2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.core.ParcelWriter;

import java.util.Iterator;

/** Wraps a bundle of values. */
public final class ValueBundle extends AbstractSafeParcelable implements Iterable {

    public static final Parcelable.Creator<ValueBundle> CREATOR = new ParcelCreator(8);

    public final Bundle bundle;

    public ValueBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Double getValue() {
        // Bundle.getDouble gives 0.0 when the key is absent, so this returns a boxed 0.0 rather
        // than null.
        return this.bundle.getDouble("value");
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    /**
     * Returns a copy of this object's underlying bundle.
     *
     * @return bundle copy.
     */
    public final Bundle getBundleCopy() {
        // The copy has its own mappings, so callers adding or removing keys leave this object's
        // bundle unchanged; the values themselves are shared.
        return new Bundle(this.bundle);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position lets finishObjectHeader close the object once its fields are
        // written.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 2, getBundleCopy());
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Iterator iterator() {
        return new app.flow.BundleIterator(this);
    }
}

/*
 * Navigation arguments for the map screen, carrying one optional PoiItem read from a Bundle.
 * Equality, hashing and text form all depend only on that item.
 */
package app.map.poi;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import app.camera.wrapper.StringBuilderUtils;
import de.renralia.ui.poi.model.PoiItem;

import java.io.Serializable;

public final class MapFragmentArgs implements androidx.navigation.NavArgs {
    public final PoiItem item;

    public MapFragmentArgs(PoiItem poiItem) {
        this.item = poiItem;
    }

    /**
     * A bundle without the "item" key yields args with a null item rather than an error.
     */
    public static final MapFragmentArgs fromBundle(Bundle bundle) {
        PoiItem poiItem;
        if (StringBuilderUtils.hasKey(MapFragmentArgs.class, bundle, "item")) {
            // The item type must implement Parcelable or Serializable before it can be read back
            // from the bundle.
            if (!Parcelable.class.isAssignableFrom(PoiItem.class) && !Serializable.class.isAssignableFrom(PoiItem.class)) {
                throw new UnsupportedOperationException(PoiItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            poiItem = (PoiItem) bundle.get("item");
        } else {
            poiItem = null;
        }
        return new MapFragmentArgs(poiItem);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MapFragmentArgs)) {
            return false;
        }

        // areEqual treats two null items as equal.
        if (!Intrinsics.areEqual(this.item, ((MapFragmentArgs) object).item)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PoiItem poiItem;
        // A null item hashes to 0, consistent with equals.
        if ((poiItem = this.item) == null) {
            return 0;
        }

        return poiItem.hashCode();
    }

    @Override
    public String toString() {
        return "MapFragmentArgs(item=" + this.item + ')';
    }
}

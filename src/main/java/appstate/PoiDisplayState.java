/*
 * Describes the navigation to the station map, passing the PoiItem as a Parcelable argument under
 * the key item.
 */
package appstate;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.renralia.R;
import de.renralia.ui.poi.model.PoiItem;

/** Opens the station map, showing the given station or, with null, the stations around. */
public final class PoiDisplayState implements NavDirections {

    public final PoiItem item;

    public PoiDisplayState(PoiItem item) {
        this.item = item;
    }

    @Override
    public int getActionId() {
        return R.id.poiDisplayAction;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null item is put as well, so the item argument is present whether or not a station was
        // chosen.
        bundle.putParcelable("item", item);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        // Equality rests on PoiItem's own equals, and two null items are equal.
        return other instanceof PoiDisplayState && java.util.Objects.equals(item, ((PoiDisplayState) other).item);
    }

    @Override
    public int hashCode() {
        // A null item contributes 0, which leaves just the action id.
        return (item == null ? 0 : item.hashCode()) * 31 + getActionId();
    }
}

/*
 * Describes the navigation to the station list, passing favoritesOnly as a boolean argument under
 * the key favoritesOnly.
 */
package appstate;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.renralia.R;

/** Opens the station list; with favoritesOnly, just the stations marked as favourites. */
public final class PoiListState implements NavDirections {
    public final boolean favoritesOnly;

    public PoiListState(boolean favoritesOnly) {
        this.favoritesOnly = favoritesOnly;
    }

    @Override
    public int getActionId() {
        return R.id.poiListAction;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("favoritesOnly", favoritesOnly);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        // Only the flag is compared, since the action id is the same for every instance.
        return other instanceof PoiListState && favoritesOnly == ((PoiListState) other).favoritesOnly;
    }

    @Override
    public int hashCode() {
        // The flag becomes 1 or 0 before scaling, so true gives 31 + action id and false gives the
        // action id alone.
        return (favoritesOnly ? 1 : 0) * 31 + getActionId();
    }
}

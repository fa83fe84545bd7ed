/*
 * Checks the MarkerOptions that PoiItem.toMarkerOptions builds for a station: where the marker
 * stands, its anchor, and which drawable it gets from the chain and favourite flag. Each test
 * builds one PoiItem through station and reads the result back.
 */
package de.renralia.ui.poi.model;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.MarkerOptions;

import de.renralia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The markers the station map is given, through the app's PoiItem, over the maps stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PoiItemMarkerTest {

    /**
     * Only chain and favourite vary between stations; the position stays 50.08, 14.42, so the icon
     * is the only thing compared across cases.
     */
    private static PoiItem station(String chain, boolean favorite) {
        return new PoiItem(7, chain, "Station", null, 50.08, 14.42, null, null, null, favorite,
                null, null, null, null, null);
    }

    @Test
    public void markerStandsAtTheStationAnchoredNearItsBottomCentre() {
        MarkerOptions marker = station(null, false).toMarkerOptions();
        assertEquals(50.08, marker.getPosition().latitude, 1e-9);
        assertEquals(14.42, marker.getPosition().longitude, 1e-9);
        // Anchor fractions of the icon: u 0.5 is the horizontal centre, v 0.96 lies just above the
        // bottom edge.
        assertEquals(0.5f, marker.getAnchorU(), 0f);
        assertEquals(0.96f, marker.getAnchorV(), 0f);
        assertEquals(R.drawable.ic_poi_marker, marker.getIcon().resourceId);
    }

    @Test
    public void chainStationGetsItsOwnMarkerButAFavouriteAlwaysTheFavouriteOne() {
        assertEquals(R.drawable.ic_poi_marker_orlen, station(PoiItem.ORLEN_CHAIN, false).toMarkerOptions().getIcon().resourceId);
        // The same chain with favourite set gets the favourite icon, so the favourite flag
        // outranks the chain.
        assertEquals(R.drawable.ic_poi_marker_favorite, station(PoiItem.ORLEN_CHAIN, true).toMarkerOptions().getIcon().resourceId);
        // The chain check is exact and case-sensitive.
        assertEquals(R.drawable.ic_poi_marker, station("orlen", false).toMarkerOptions().getIcon().resourceId);
    }
}

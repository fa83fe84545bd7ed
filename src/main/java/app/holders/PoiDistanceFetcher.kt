package app.holders

import android.location.Location
import app.api.StorageFeatureDefinition
import de.renralia.data.api.model.poi.Poi
import app.factory.LocationProvider

class PoiDistanceFetcher(
    private val service: StorageFeatureDefinition,
    private val locationProvider: LocationProvider
) {

    /**
     * Loads a POI; if a location is given and the POI has no distance yet,
     * the distance from that location is filled in.
     */
    suspend fun fetchPoi(page: Int, location: Location?): Poi {
        val r = service.getPoi(page)
        // A distance already set by the service is kept as is.
        if (location != null && r.distance == null) {
            // distanceTo gives metres as a float, and toInt truncates, so 1234.9 becomes 1234.
            r.distance = location.distanceTo(Location("poiLocation").apply { latitude = r.location.latitude; longitude = r.location.longitude }).toInt()
        }
        return r
    }
}

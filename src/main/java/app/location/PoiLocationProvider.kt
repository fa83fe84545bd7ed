/*
 * Gets a point of interest for the device's position. It checks permission, then checks that GPS
 * or network location is on, gets a fix from a chain of fetchers, and queries the POI service
 * around that fix. The first result is mapped into a PoiLocation paired with the fix. Each failed
 * step throws its own exception instead of returning null.
 */
package app.location

import android.content.Context
import android.location.LocationManager
import app.config.SessionHolder
import app.core.LocationPermissions as PermissionCheck
import app.factory.LocationProvider
import app.factory.LocationProvider2
import app.factory.LocationProvider3
import app.holders.PoiInformationFetcher
import formatting.PoiFormatter as PoiHoursBindingBase
import app.localize.LocalizationManager
import app.location2.LocationDisabledException
import app.location2.LocationPermissionException
import app.location2.PoiNotFoundException
import app.poi.PoiMapper
import dashboard.sections.PoiLocation

class PoiLocationProvider(
    private val context: Context,
    private val locationSource: LocationProvider2,
    private val gpsFetcher: LocationProvider,
    private val networkFetcher: LocationProvider3,
    private val poiService: PoiInformationFetcher,
    private val remoteConfig: SessionHolder,
) {
    @Throws(LocationPermissionException::class, LocationDisabledException::class, PoiNotFoundException::class)
    suspend fun fetchPoi(localization: LocalizationManager, hours: PoiHoursBindingBase): PoiLocation {
        if (!PermissionCheck.hasLocationPermission(context)) {
            throw LocationPermissionException("App doesn't have Location Permission.")
        }

        val locationManager = locationSource.locationManager

        // Either provider being on is enough; only both off fails here.
        if (!(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
        ) {
            throw LocationDisabledException()
        }

        val config = remoteConfig.cache?.values

        // A missing or null flag counts as enabled; a present value that isn't a Boolean throws at
        // the cast.
        val googleEnabled = if (config?.get("googlePlayLocationApiEnabled") == null) {
            true
        } else {
            config["googlePlayLocationApiEnabled"] as Boolean
        }

        // Tries run in order: the gps fetcher at high then low accuracy (only when the flag is
        // on), then the network fetcher at high then low. The first non-null fix wins, and four
        // nulls fail as if location were off.
        val location = (if (googleEnabled) {
            gpsFetcher.requestLocation(highAccuracy = true)
                ?: gpsFetcher.requestLocation(highAccuracy = false)
        } else null)
            ?: networkFetcher.getLocation(highAccuracy = true)
            ?: networkFetcher.getLocation(highAccuracy = false)
            ?: throw LocationDisabledException()

        val pois = poiService.fetchPoiInformation(
            latitude = location.latitude,
            longitude = location.longitude,
            radius = 700000,
            assistedSearch = 1,
            holderMode = 0,
            resultColumns = listOf(
                "distance",
            )
        ).chunks

        // An empty result list fails, and the exception carries the fix that was searched around.
        val poi = pois.firstOrNull() ?: throw PoiNotFoundException(location)

        return PoiLocation(PoiMapper.toPoiItem(poi, localization, hours), location)
    }

    /**
     * A location from the platform's providers alone (the map screen's fallback when Play services
     * give none): the flag goes to the network fetcher as it is.
     */
    suspend fun getLocation(highAccuracy: Boolean): android.location.Location? =
        networkFetcher.getLocation(highAccuracy)
}

/*
 * Feeds one provider's locations into a flow producer: the cached last fix is sent first, then
 * live updates are requested, and collect suspends until the producer closes, when the updates are
 * removed.
 */
package app.factory

import logging.AppLog

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class LocationUpdateCollector(
    private val locationManager: LocationManager,
    private val provider: String,
    private val looper: Looper,
    private val source: LocationProvider3
) {
    suspend fun collect(scope: ProducerScope<Location>) {
        // trySend does not suspend, so a full or closed channel drops this fix.
        locationManager.getLastKnownLocation(provider)?.run { scope.trySend(this) }
        val listener = scope.listenForLocation()
        try {
            locationManager.requestLocationUpdates(
                provider, 5000L, 0f, listener, looper
            )
        } catch (ex: Exception) {
            AppLog.logger.d(ex)
            scope.close()
        }
        // Stop the updates once the flow is closed
        scope.awaitClose { source.locationManager.removeUpdates(listener) }
    }
}

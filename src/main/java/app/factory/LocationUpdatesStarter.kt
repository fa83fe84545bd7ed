/*
 * Drives one callbackFlow producer: it sends the cached last location if there is one, then
 * registers for updates with the given request on the main looper, and unregisters once the flow
 * closes.
 */
package app.factory

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import timber.log.Timber
import java.time.Instant

class LocationUpdatesStarter(
    private val request: LocationRequest,
    private val client: FusedLocationProviderClient,
    private val locationProvider: LocationProvider
) {

    @SuppressLint("MissingPermission")
    suspend operator fun invoke(scope: ProducerScope<Location>) {
        try {
            // Errors from the cached read are only logged; because LocationProvider collects with
            // first(), a cached location sent here ends the request before any fresh fix arrives.
            locationProvider.getLastLocation(client)?.let {
                Timber.i(
                    "Offer last location. " +
                            "Location time: ${Instant.ofEpochMilli(it.time)}, " +
                            "Accuracy: ${it.accuracy}m"
                )
                scope.trySend(it)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        Timber.i("Start requesting location: $request")

        val callback = LocationCallbackHolder(scope)
        client.requestLocationUpdates(request, callback, Looper.getMainLooper())

        // Suspends until the collector cancels or the channel closes; the removal here stops
        // updates from running on after the flow ends.
        scope.awaitClose {
            client.removeLocationUpdates(callback)
        }
    }
}

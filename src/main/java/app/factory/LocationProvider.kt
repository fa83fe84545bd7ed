/*
 * Resolves a single device location through the fused provider of Google Play services.
 * requestLocation first checks that device location and Play services are available, then either
 * tries the cached last location with a fresh fix as fallback, or goes straight to a fresh fix. A
 * fresh fix checks location settings for the chosen request, collects updates through
 * LocationUpdatesStarter inside a callbackFlow, and returns the first location emitted.
 * ApiExceptions that carry a resolution are rethrown so a caller can act on them, and other
 * failures become null.
 */
package app.factory

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.os.Process
import androidx.core.content.getSystemService
import app.core.isLocationAvailable
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class LocationProvider(
    private val context: Context
) {
    private val locationClient = LocationServices.getFusedLocationProviderClient(context)
    private val settingsClient = LocationServices.getSettingsClient(context)

    companion object {
        // Both requests are one-shot (numUpdates = 1), with a 20 s interval and updates allowed as
        // often as every 2 s; they differ only in priority.
        private val highAccuracyRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = TimeUnit.SECONDS.toMillis(20)
            fastestInterval = TimeUnit.SECONDS.toMillis(2)
            numUpdates = 1
            smallestDisplacement = 0F
        }
        private val balancedRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            interval = TimeUnit.SECONDS.toMillis(20)
            fastestInterval = TimeUnit.SECONDS.toMillis(2)
            numUpdates = 1
            smallestDisplacement = 0F
        }
    }

    @SuppressLint("MissingPermission")
    suspend fun getLastLocation(locationClient: FusedLocationProviderClient) = suspendCoroutine<Location?> { cont ->
        try {
            Timber.i("lastLocation")
            locationClient.lastLocation.addOnSuccessListener { location ->
                cont.resume(location)
            }.addOnFailureListener { e ->
                cont.resumeWithException(e)
            }
        } catch (e: Exception) {
            cont.resumeWithException(e)
        }
    }

    /**
     * Same Task-to-suspend bridge for a settings check; a failed check reaches the caller as the
     * thrown exception rather than as a null response.
     */
    suspend fun checkLocationSettings(
        locationClient: SettingsClient,
        builder: LocationSettingsRequest
    ) = suspendCoroutine<LocationSettingsResponse?> { cont ->
        try {
            Timber.i("checkLocationSettings")
            locationClient.checkLocationSettings(builder).addOnSuccessListener { locationResponse ->
                    cont.resume(locationResponse)
                }.addOnFailureListener { e ->
                    cont.resumeWithException(e)
                }
        } catch (e: Exception) {
            cont.resumeWithException(e)
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    @SuppressLint("MissingPermission")
    suspend fun requestLocation(isHighAccuracy: Boolean): Location? {
        if (!context.isLocationAvailable()) {
            return null
        }

        GoogleApiAvailability.getInstance().apply {
            val status = isGooglePlayServicesAvailable(context)
            // Any status other than SUCCESS shows the Play services error notification and gives
            // up with null.
            if (status != ConnectionResult.SUCCESS) {
                showErrorNotification(context, status)
                return null
            }
        }

        // true takes the cached-first path, false asks for a fresh fix right away.
        return if (isHighAccuracy) getLastKnownLocation() else getCurrentLocation()
    }

    @SuppressLint("MissingPermission")
    private suspend fun getLastKnownLocation(): Location? {
        val lastLocation = try {
            getLastLocation(locationClient)
        } catch (e: ApiException) {
            // A resolvable status is rethrown; any other ApiException returns null without trying
            // a fresh fix, while other exceptions fall through to the fresh fix below.
            if (e.status.hasResolution()) throw e
            return null
        } catch (e: Exception) {
            null
        }
        return lastLocation ?: getCurrentLocation()
    }

    @SuppressLint("MissingPermission")
    private suspend fun getCurrentLocation(): Location? = try {
        // High accuracy needs both the fine location permission and an enabled GPS provider; for
        // example, a granted permission with GPS switched off still picks the balanced request.
        val priorityRequest =
            if (context.checkPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid()
                ) == PackageManager.PERMISSION_GRANTED &&
                context.getSystemService<LocationManager>()?.isProviderEnabled(GPS_PROVIDER) == true
            ) highAccuracyRequest
            else balancedRequest

        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(priorityRequest)
            .setAlwaysShow(true)
            .build()
        val result = checkLocationSettings(settingsClient, settingsRequest)
        val states = result?.locationSettingsStates
        // With a null response, or settings states that report no location present, no updates are
        // requested and the result is null.
        if (states?.isLocationPresent == true) {
            var locations: Flow<Location> = callbackFlow<Location> {
                LocationUpdatesStarter(priorityRequest, locationClient, this@LocationProvider)(this)
            }
            // When the high accuracy request was chosen, a balanced stream runs alongside it and
            // whichever emits first wins.
            if (priorityRequest == highAccuracyRequest) {
                try {
                    val balancedLocations = callbackFlow<Location> {
                        LocationUpdatesStarter(balancedRequest, locationClient, this@LocationProvider)(this)
                    }
                    // Failures of the balanced fallback must not cancel the high accuracy updates
                    locations = merge(locations, balancedLocations.catch { })
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            // first() cancels collection after one element, which closes every merged callbackFlow
            // and triggers the update removal in each.
            locations.filterNotNull().first()
        } else null
    } catch (e: ApiException) {
        if (e.status.hasResolution()) throw e
        null
    } catch (e: Exception) {
        null
    }
}

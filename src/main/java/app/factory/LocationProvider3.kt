package app.factory

import logging.AppLog

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import app.core.LocationPermissions
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.merge

class LocationProvider3(
    private val context: Context,
) {
    /**
     * Permissions are checked at runtime before any LocationManager call.
     */
    @SuppressLint("MissingPermission")
    suspend fun getLocation(lastKnownOnly: Boolean): Location? {
        if (!LocationPermissions.isGranted(context)) {
            return null
        }
        // Keep only the providers (GPS, Network) that are enabled and granted
        val provider = listOf(
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER
        ).filter {
            locationManager.isProviderEnabled(it)
        }.filter {
            // Each provider needs its own grant: GPS needs fine location, network needs coarse
            // location.
            when (it) {
                LocationManager.GPS_PROVIDER -> {
                    // Checks if access fine location is granted
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                }
                LocationManager.NETWORK_PROVIDER -> {
                    // Checks if access coarse location is granted
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                }
                else -> false
            }
        }
        // Null when no provider is both enabled and permitted.
        if (provider.isEmpty()) {
            return null
        }
        return if (lastKnownOnly) {
            AppLog.logger.info("Requesting last location with LocationManager using: %s", provider.joinToString())
            // Providers without a cached fix are dropped. elapsedRealtimeNanos is monotonic, so it
            // orders fixes even if the wall clock changes.
            val locations = provider.mapNotNull { locationManager.getLastKnownLocation(it) }
            // Take the location with the latest elapsed time
            locations.sortedByDescending { it.elapsedRealtimeNanos }.firstOrNull()
        } else {
            // Use the current thread's looper or fall back to the main looper
            val looper = Looper.myLooper() ?: run {
                // The main looper is always looping, so update callbacks are delivered there.
                Looper.getMainLooper()
            }
            AppLog.logger.info("Requesting location with LocationManager using: %s", provider.joinToString())
            // Collect updates from every provider and take the first location
            provider.map {
                // Each provider gets its own flow. merge races them, and firstOrNull cancels the
                // rest after the first location, which triggers each listener's removal. The
                // result is null if every flow closes without emitting.
                channelFlow {
                    LocationUpdateCollector(
                        locationManager, it, looper, this@LocationProvider3
                    ).collect(this)
                }
            }.merge().firstOrNull()
        }
    }
    /**
     * Construction throws if the system gives no LocationManager.
     */
    @JvmField
    val locationManager: LocationManager =
        requireNotNull(ContextCompat.getSystemService(context, LocationManager::class.java))
}

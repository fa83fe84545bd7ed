package app.location

import android.location.Location
import app.factory.LocationProvider
import app.factory.LocationProvider3

/**
 * The location requests under the argument name the station locator passes (highAccuracy): they
 * forward the flag as it is.
 */
internal suspend fun LocationProvider.requestLocation(highAccuracy: Boolean): Location? =
    requestLocation(isHighAccuracy = highAccuracy)

internal suspend fun LocationProvider3.getLocation(highAccuracy: Boolean): Location? =
    getLocation(lastKnownOnly = highAccuracy)

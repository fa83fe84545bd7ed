package app.map.poi

import androidx.paging.InvalidatingPagingSourceFactory
import app.logcat.SingleEventLiveData

/**
 * The forms in which the map screen's Kotlin steps reach the view model's parts (all beside them,
 * so they need no import).
 */

/** The exception a location request throws when the device's location settings need a change. */
typealias LocationSettingsException = com.google.android.gms.common.api.ResolvableApiException

/** Drops the station list's current source, so the list loads again (after a favourite changed). */
internal fun InvalidatingPagingSourceFactory<*, *>.reset() = invalidate()

/** Posts an event to the screen from any thread. */
internal fun SingleEventLiveData.trySend(event: Any) = postValue(event)

/** A station filter with named parts; the parts left out are null. */
internal fun NearestPoiFilter(
    address: String? = null,
    latitude: Double? = null,
    longitude: Double? = null,
    radius: Int? = null,
    name: String? = null,
    type: String? = null,
    currentOpenStatus: Boolean? = null,
    services: Array<String>? = null,
) = app.poi.NearestPoiFilter(address, latitude, longitude, radius, name, type, currentOpenStatus, services)

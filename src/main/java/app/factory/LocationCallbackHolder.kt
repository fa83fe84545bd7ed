package app.factory

import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.channels.ProducerScope

/** Location callback that sends each delivered fix into the flow being produced. */
class LocationCallbackHolder(private val scope: ProducerScope<Location>) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        result.lastLocation?.let { scope.trySend(it) }
    }
}

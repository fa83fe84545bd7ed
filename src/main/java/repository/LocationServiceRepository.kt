package repository

import android.content.Context
import app.core.isLocationAvailable

/** Whether the device's location is switched on, as the dashboard checks before it loads. */
class LocationServiceRepository(private val context: Context) {
    fun isEnabled(): Boolean = context.isLocationAvailable()
}

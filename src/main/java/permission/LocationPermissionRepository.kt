package permission

import android.content.Context
import app.core.LocationPermissions

/** Whether the app may read the location (coarse or fine), as the dashboard checks before it loads. */
class LocationPermissionRepository(context: Context) {

    @JvmField
    val source = Source(context)

    class Source(private val context: Context) {
        fun isGranted(): Boolean = LocationPermissions.hasAny(context)
    }
}

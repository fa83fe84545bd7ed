package dashboardstate

import dashboard.sections.DashboardEvent
import dashboard.sections.LoadState
import dashboard.sections.PoiLoaded
import dashboard.sections.PoiLocation

/*
 * The states of the dashboard's nearest-station card (PermissionViewModel.nearestPoiState, which
 * the card reads as notificationState) under the names NearestPoiLoader gives them.
 */

/** The nearest station was found. */
fun NearestPoiLoaded(poi: PoiLocation): DashboardEvent = PoiLoaded(poi)

/** No station can be looked up: the card offers its action (EMPTY), for a permission or for location. */
object NearestPoiUnavailable {
    @JvmField
    val MISSING_PERMISSION: DashboardEvent = LoadState.EMPTY

    @JvmField
    val MISSING_LOCATION: DashboardEvent = LoadState.EMPTY
}

/** The lookup failed; the card shows the failure. */
@Suppress("UNUSED_PARAMETER")
fun NearestPoiFailed(detail: String?): DashboardEvent = LoadState.FAILED

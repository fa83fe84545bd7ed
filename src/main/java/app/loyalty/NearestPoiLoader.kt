/*
 * Fills the nearest-POI card state, but only when the dashboard items include that section;
 * otherwise no lookup runs. The lookup runs inside the state update, where three known exceptions
 * become card states. Any other exception escapes the update, leaves the state unchanged, and is
 * handed to NearestPoiErrorAction on the main dispatcher.
 */
package app.loyalty

import dashboard.sections.DashboardSection as DashboardCard
import dashboardstate.NearestPoiFailed
import dashboardstate.NearestPoiLoaded
import dashboardstate.NearestPoiUnavailable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import poierrors.MissingLocationException
import poierrors.MissingPermissionException
import poierrors.PoiRequestException

internal class NearestPoiLoader(
    private val viewModel: PermissionViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (viewModel.itemsState.value.contains(DashboardCard.NEAREST_POI)) {
            try {
                // MutableStateFlow.update may run its lambda more than once if the state changes
                // concurrently, which would repeat the lookup.
                viewModel.nearestPoiState.update {
                    // Known failures of the lookup become card states, anything else is reported
                    try {
                        NearestPoiLoaded(
                            viewModel.nearestPoiUseCase.value.execute(
                                viewModel.locationProvider.value,
                                viewModel.poiRepository.value,
                            )
                        )
                    } catch (exception: MissingPermissionException) {
                        NearestPoiUnavailable.MISSING_PERMISSION
                    } catch (exception: MissingLocationException) {
                        NearestPoiUnavailable.MISSING_LOCATION
                    } catch (exception: PoiRequestException) {
                        // Only request failures carry their detail into the state; missing
                        // permission and missing location map to fixed values.
                        NearestPoiFailed(exception.detail)
                    }
                }
            } catch (exception: Exception) {
                // The error action runs on the main dispatcher; the scope parameter is not used
                // anywhere in this loader.
                withContext(
                    viewModel.dispatchers.main,
                    NearestPoiErrorAction(null, viewModel, exception)
                )
            }
        }
    }
}

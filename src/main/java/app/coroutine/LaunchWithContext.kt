/*
 * Collects the flow into a PoiMarkerCollector built from the adapter and the R1_2 value,
 * cancelling stale handling on each new emission.
 */
package app.coroutine

import com.google.android.gms.internal.measurement.R1_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun repeatOnStart(
    flow: Flow<List<AppStore>>,
    adapter: AppAdapter,
    viewModel: R1_2
) {
    val poiMarkerCollector = PoiMarkerCollector(
        adapter = adapter,
        viewModel = viewModel
    )
    flow.collectLatest(poiMarkerCollector)
}

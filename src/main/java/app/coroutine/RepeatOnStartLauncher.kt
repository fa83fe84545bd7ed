/*
 * Ties the AppAdapter and R1_2 overload of repeatOnStart to the owner's lifecycle, collecting only
 * while it is at least STARTED.
 */
package app.coroutine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.internal.measurement.R1_2
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.launchRepeatOnStart(
    flow: Flow<List<AppStore>>,
    adapter: AppAdapter,
    viewModel: R1_2
) {
    // A stop cancels the collection and a start relaunches it, until the lifecycle is destroyed.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        repeatOnStart(flow, adapter, viewModel)
    }
}

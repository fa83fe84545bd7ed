/*
 * Starts five loads at once on the view model's background dispatcher and writes four of their
 * Boolean results into references the caller owns. The caller should read those references only
 * after run returns. This works because coroutineScope does not return until every child has
 * finished. If any child fails, the others are cancelled and the failure is rethrown.
 */
package app.rootcheck2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class ConsentUpdateJob(
    private val viewModel: DeviceRootedViewModel,
    private val rootResult: Ref.BooleanRef,
    private val profileResult: Ref.BooleanRef,
    private val settingsResult: Ref.BooleanRef,
    private val statusResult: Ref.BooleanRef,
) {
    suspend fun run() {
        coroutineScope {
            val dispatcher = viewModel.dispatchers.background
            val viewCacheLoad = async(dispatcher) { ViewCacheLoadCoroutine(viewModel).run() }
            val settingsLoad = async(dispatcher) { LoadSettingsJob(viewModel).run() }
            val profileLoad = async(dispatcher) { LoadProfileJob(viewModel).run() }
            val rootStatusSync = async(dispatcher) { SyncRootStatusJob(viewModel).run() }
            val stateRead = async(dispatcher) { StateReadCoroutine(viewModel).run() }
            // Waits for the view cache first, then reads the other results in order.
            listOf(viewCacheLoad).awaitAll()
            // The settings and profile results are stored negated. The root sync and state read
            // results are stored as they come.
            rootResult.element = !settingsLoad.await()
            profileResult.element = !profileLoad.await()
            settingsResult.element = rootStatusSync.await()
            statusResult.element = stateRead.await()
        }
    }
}

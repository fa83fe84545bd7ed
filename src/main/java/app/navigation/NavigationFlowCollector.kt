/*
 * Collects the state flow with collectLatest and hands each value to NavigationVisibilityCoroutine
 * with the navigation view; a newer value cancels handling of the previous one before it finishes.
 */
package app.navigation

import de.renralia.core.ui.view.NavigationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

class NavigationFlowCollector(
    private val source: MutableStateFlow<*>,
    private val navigationView: NavigationView,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        source.collectLatest(NavigationVisibilityCoroutine(null, navigationView) as suspend (Any?) -> Unit)
    }
}

/*
 * Wraps NavigationFlowCollector in repeatOnLifecycle, so the flow is collected only while the
 * owner is at least STARTED. Collection is cancelled on stop and restarts on the next start from
 * the flow's current value. The class itself implements a suspend function of a scope, so an
 * instance can be passed directly as a coroutine block.
 */
package app.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import de.renralia.core.ui.view.NavigationView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class NavigationLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val source: MutableStateFlow<*>,
    private val navigationView: NavigationView,
) : suspend (CoroutineScope) -> Unit {
    /** The form NavigationView launches: the continuation slot is null and the view comes last. */
    constructor(lifecycleOwner: LifecycleOwner, source: MutableStateFlow<*>, completion: Continuation<*>?, navigationView: Any) :
        this(lifecycleOwner, source, navigationView as NavigationView)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the lifecycle is destroyed, so the calling coroutine
        // stays busy for the owner's whole life.
        lifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            { NavigationFlowCollector(source, navigationView)(this) }
        )
    }
}

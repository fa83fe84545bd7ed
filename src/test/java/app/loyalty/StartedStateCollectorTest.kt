/*
 * Moves a hand-made LifecycleOwner through CREATED, RESUMED, CREATED, STARTED and DESTROYED while
 * changing a MutableStateFlow, and records what the StateHandler receives. The collector is
 * launched on Dispatchers.Main, which runs here only when the main looper is idled, so each step
 * needs idle() before its effect can be asserted.
 */
package app.loyalty

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.states.StateHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * How a screen follows its view model's state (PermissionStartCollector with
 * PermissionStateCollector): only while it is started, taking up the latest state when it comes
 * back to the front, and no longer once it is destroyed.
 */
@RunWith(RobolectricTestRunner::class)
class StartedStateCollectorTest {
    private class Screen : LifecycleOwner {
        /**
         * Starting at CREATED means collection begins before the screen is started, so nothing may
         * be handled until it moves on.
         */
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun aScreenHandlesStatesOnlyWhileStarted() {
        val screen = Screen()
        val state = MutableStateFlow<Any?>("loading")
        val handled = mutableListOf<Any?>()
        fun idle() = shadowOf(Looper.getMainLooper()).idle()
        val job = CoroutineScope(Dispatchers.Main).launch {
            PermissionStartCollector(screen, state, StateHandler { handled.add(it) })(this)
        }
        idle()
        assertTrue(handled.isEmpty())

        screen.registry.currentState = Lifecycle.State.RESUMED
        idle()
        state.value = "content"
        idle()
        screen.registry.currentState = Lifecycle.State.CREATED
        idle()
        // Both values are set without idling between them; a StateFlow keeps only the latest, so
        // "offline" is replaced by "error" before any collector could read it.
        state.value = "offline"
        state.value = "error"
        idle()
        assertEquals(listOf("loading", "content"), handled)

        screen.registry.currentState = Lifecycle.State.STARTED
        idle()
        // Returning to STARTED delivers just the current value, "error"; "offline" is never seen.
        assertEquals(listOf("loading", "content", "error"), handled)

        screen.registry.currentState = Lifecycle.State.DESTROYED
        idle()
        // Reaching DESTROYED must end the collection, and with it the launched job.
        assertTrue(job.isCompleted)
    }
}

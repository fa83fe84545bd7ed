package app.logcat

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The one-off events that the screens' view models send (navigate, show a dialog) through the
 * app's SingleEventLiveData: each event is handled once, also when sent from another thread, and a
 * screen that comes back (a new observer) does not handle it again.
 */
@RunWith(RobolectricTestRunner::class)
class SingleEventLiveDataTest {
    private class Screen : LifecycleOwner {
        private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun anEventIsHandledOnceAndNotAgainByAScreenThatComesBack() {
        val events = SingleEventLiveData()
        val handled = mutableListOf<Any?>()
        events.observe(Screen(), Observer<Any?> { handled.add(it) })

        events.emit("summary")
        val worker = Thread { events.post("receipt") }
        worker.start()
        worker.join()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("summary", "receipt"), handled)

        val again = mutableListOf<Any?>()
        events.observe(Screen(), Observer<Any?> { again.add(it) })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any?>(), again)
        assertEquals(2, handled.size)
    }
}

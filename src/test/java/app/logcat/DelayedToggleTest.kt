package app.logcat

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.transactions.ReceiptToggleSuspend
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The receipt screen's e-mail button state as ReceiptsViewModel derives it (ViewUtils.observeWithDelay:
 * LaunchCoroutineFunction with ReceiptToggleSuspend): turning it on waits, turning it off is at once
 * and drops an "on" still waiting, so a button never flickers on.
 */
@RunWith(RobolectricTestRunner::class)
class DelayedToggleTest {
    private val enabled = MutableLiveData<Any?>()

    private fun settle(millis: Long): Any? {
        Thread.sleep(millis)
        shadowOf(Looper.getMainLooper()).idle()
        return enabled.value
    }

    @Test
    fun onWaitsAndOffDropsAWaitingOn() {
        val scope = CoroutineScope(Dispatchers.Default)
        val toggle = LaunchCoroutineFunction(Ref.ObjectRef<Any?>(), scope, ReceiptToggleSuspend(2, null), 300L, enabled)
        try {
            toggle.invoke(true)
            assertNull(settle(100))
            assertEquals(true, settle(400))

            toggle.invoke(true)
            toggle.invoke(false)
            assertEquals(false, settle(150))
            assertEquals(false, settle(400))
        } finally {
            scope.cancel()
        }
    }
}

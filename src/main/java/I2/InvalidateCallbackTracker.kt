package I2

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Whether a paging source has been invalidated (paging's own tracker is internal to the library).
 * [kind] names the callback form of the compiled original (7: plain callbacks); [invalid] is the
 * starting state.
 */
class InvalidateCallbackTracker(val kind: Int, invalid: Boolean) {
    private val invalidated = AtomicBoolean(invalid)

    val invalid: Boolean
        get() = invalidated.get()

    /** Marks the source invalid; true only for the call that did so. */
    fun invalidate(): Boolean = invalidated.compareAndSet(false, true)
}

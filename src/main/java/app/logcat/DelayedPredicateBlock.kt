package app.logcat

import app.flags.ObservableFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Posts value to callback, first waiting d milliseconds only when block returns true.
 */
suspend fun CoroutineScope.DelayedPredicateBlock(
    block: suspend (Any?) -> Boolean,
    value: Any?,
    d: Long,
    callback: ObservableFlag
) {

    // Wait before publishing when the predicate asks for it
    if (block(value))
        delay(d)

    callback.post(value)
}

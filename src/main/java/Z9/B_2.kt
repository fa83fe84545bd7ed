package Z9

import app.coroutines.CoroutineLauncher
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking

/**
 * The compiled coroutine builders that the classes here call by short name: r is launch (with the
 * default-argument mask), A is withContext (continuation first), v is runBlocking and g is
 * coroutineScope. Forwards to kotlinx.coroutines.
 */
@Suppress("UNCHECKED_CAST")
object B_2 {
    @JvmStatic
    fun r(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        CoroutineLauncher.launch(scope, context, start, block, mask)

    @JvmStatic
    fun A(continuation: Continuation<*>, context: CoroutineContext, block: Function2<*, *, *>): Any? =
        CoroutineLauncher.withContext(continuation, context, block)

    @JvmStatic
    fun v(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        runBlocking(context, block as suspend CoroutineScope.() -> Any?)

    suspend fun <R> g(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)

    /** withContext as Kotlin code calls it (no continuation argument), for a compiled suspend block. */
    suspend fun A(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)
}

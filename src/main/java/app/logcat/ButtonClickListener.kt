package app.logcat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block that CrashLogCoroutine and LogcatDumpingExceptionHandler run blocking: it returns the logcat tail (LogcatReader). */
internal class ButtonClickListener(
    kind: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = scope.LogcatReader()
}

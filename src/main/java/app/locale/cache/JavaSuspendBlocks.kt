package app.locale.cache

import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The cached file reader under the name the Kotlin loaders use. */
internal typealias SyncRepository = ReadLocalizedFile

/** Runs the Java file reader on [context]: the open stream, or null. */
internal suspend fun withContext(context: CoroutineContext, block: ReadLocalizedFile): InputStream? =
    runJavaBlock(context, block)

/** Runs the Java directory reset on [context]: whether the directory was created again. */
internal suspend fun withContext(context: CoroutineContext, block: PrepareLocalizeDir): Boolean =
    runJavaBlock(context, block)

/** A Java suspend lambda is invoked as (scope, continuation), as Kotlin's own blocks are. */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> runJavaBlock(context: CoroutineContext, block: Function2<*, *, *>): T =
    kotlinx.coroutines.withContext(context) {
        suspendCoroutineUninterceptedOrReturn { continuation: Continuation<T> ->
            (block as Function2<Any?, Any?, Any?>).invoke(this, continuation)
        }
    }

/** Opens the cached [filename] of [language] (null: the top folder) for writing; null when it can't be opened. */
internal fun WriteLocalizedFile(manager: LocalCacheManager, language: String?, filename: String): java.io.OutputStream? =
    WriteLocalizedFile(manager, language, filename, null).invokeSuspend(Unit) as java.io.OutputStream?

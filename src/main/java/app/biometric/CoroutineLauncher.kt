package app.biometric

import kotlinx.coroutines.coroutineScope

/**
 * run as the scoped blocks of this package are called: the block runs in a coroutineScope of its
 * own, and run returns when it and its children have finished (their failures reach the caller).
 */
internal object CoroutineLauncher {
    suspend fun run(block: VerifyTokenCoroutine) = coroutineScope { block.invoke(this) }

    suspend fun run(block: ScopedRetryCoroutine) = coroutineScope { block.invoke(this) }

    suspend fun run(block: ResetCipherCoroutine) = coroutineScope { block.invoke(this) }

    suspend fun run(block: TermsLoadCoroutine) = coroutineScope { block.invoke(this) }
}

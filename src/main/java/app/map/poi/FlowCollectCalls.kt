package app.map.poi

import app.coroutines.SuspendLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest with a coroutine block that is written in Java (a SuspendLambda of one value, e.g.
 * VisibilityUpdater): the block is a suspend function of that value at run time.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> Flow<T>.collectLatest(action: SuspendLambda) =
    collectLatest(action as suspend (T) -> Unit)

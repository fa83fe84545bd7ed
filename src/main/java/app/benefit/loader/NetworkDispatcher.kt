package app.benefit.loader

import app.dispatch.AppDispatchers

/**
 * Kotlin reads a view model's `network` as BaseViewModel's lazy field (the dispatchers that
 * getNetwork() resolves): its `dispatcher` is the main dispatcher of those dispatchers.
 */
internal val Lazy<*>.dispatcher: kotlinx.coroutines.CoroutineDispatcher
    get() = (value as AppDispatchers).dispatcher

/*
 * Builds a suspend block yielding uriHandler.sessionStart()'s result when invoked.
 */
package app.links

import kotlinx.coroutines.CoroutineScope

fun UriHandlerHost.startSession(): suspend CoroutineScope.() -> Any? = {
    uriHandler.sessionStart()
}

/*
 * Builds a suspend block that forwards the URI to uriHandler only when invoked.
 */
package app.links

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

fun UriHandlerHost.handleUri(uri: Uri?): suspend CoroutineScope.() -> Unit = {
    uriHandler.handleUri(uri)
}

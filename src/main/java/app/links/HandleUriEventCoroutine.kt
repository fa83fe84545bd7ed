/*
 * Builds a suspend block passing the nullable URI and input event to uriHandler.handleEvent when
 * invoked.
 */
package app.links

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

fun UriHandlerHost.handleUriEvent(uri: Uri?, event: InputEvent?): suspend CoroutineScope.() -> Unit = {
    uriHandler.handleEvent(uri, event)
}

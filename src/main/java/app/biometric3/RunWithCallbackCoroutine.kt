/*
 * Clears session data in a view-model-scoped coroutine, then runs the optional callback even if
 * clearing throws, with loading shown throughout.
 */
package app.biometric3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

fun BaseViewModel.runWithCallback(
    callback: (suspend CoroutineScope.() -> Unit)?
) {
    viewModelScope.launch {
        coroutineScope {
            showLoading()
            try {
                try {
                    dispatcherHolder.value.clearSessionData()
                } finally {
                    // callback runs whether or not clearing succeeded
                    callback?.invoke(this)
                }
            } finally {
                // Placed outside the callback's finally, so loading stays visible until the
                // callback finishes or fails.
                hideLoading()
            }
        }
    }
}

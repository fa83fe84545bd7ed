package app.biometric3

import androidx.lifecycle.viewModelScope
import app.factory.SessionClearer
import app.api.DeviceRegistrar
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

fun BaseViewModel.guardedRun(
    shouldRefresh: Boolean,
    body: (suspend CoroutineScope.() -> Unit)?
) {
    viewModelScope.launch {
        // body receives this scope, so work it launches belongs to this job.
        coroutineScope {
            showLoading()
            try {
                try {
                    // The app's reset (delete content or forgotten code confirmed, or the backend's
                    // DELETE/DEACTIVATE action) deletes the content at the backend first (a failure is
                    // only logged) and forgets the device's activation, so the restart registers the
                    // device anew. shouldRefresh only goes on to the session clearing (the texts).
                    val registrar = getKoin().getScope("SCOPE_NETWORK").get<DeviceRegistrar>()
                    try {
                        registrar.deleteContent()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                    registrar.securePrefs.preferences.edit().clear().commit()
                    (sessionHolder.value as SessionClearer).clearSession(shouldRefresh)
                } finally {
                    // body runs whether or not the refresh succeeded
                    body?.invoke(this)
                }
            } finally {
                // Runs even if refresh or body throws or is cancelled.
                hideLoading()
            }
        }
    }
}

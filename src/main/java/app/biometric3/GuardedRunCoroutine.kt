package app.biometric3

import androidx.lifecycle.viewModelScope
import app.factory.SessionClearer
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

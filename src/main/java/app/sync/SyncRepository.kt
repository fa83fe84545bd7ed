package app.sync

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.biometric3.BaseViewModel
import app.deps.ClientBundle
import app.logcat.SingleEventLiveData
import kotlinx.coroutines.launch

/**
 * The refresh after the app was offline: it runs the sync of TimedSyncCoroutine.kt (fresh
 * connections, the session's token refreshed at the backend) once per view. A sync that ends in
 * SUCCESS gives refreshEvent DONE: the backend answers and the session goes on. One that ends in
 * FAILED (the backend still out of reach, or no session to refresh, as after a start that failed
 * before its login) gives RESYNC: the app syncs anew from its start.
 */
class SyncRepository(val bundle: ClientBundle) : BaseViewModel() {

    /** SyncState.DONE once the sync succeeded, RESYNC when it failed and the data must be loaded anew. */
    @JvmField
    val refreshEvent = SingleEventLiveData()

    /** SyncState.FAILED when a job of this view model fails (its error handler). */
    @JvmField
    val events = SingleEventLiveData()

    /** The outcome of the last attempt: SyncState.SUCCESS or FAILED. */
    @JvmField
    val syncState = MutableLiveData<SyncState>()

    /** When the last attempt started, in epoch milliseconds; 0 before the first. */
    var lastSyncStartMs = 0L
        private set

    fun recordSync(startTimeMs: Long) {
        lastSyncStartMs = startTimeMs
    }

    fun start() {
        viewModelScope.launch {
            runTimedSync(this@SyncRepository)
            refreshEvent.value = if (syncState.value == SyncState.SUCCESS) SyncState.DONE else SyncState.RESYNC
        }
    }

    override fun onFailure(th: Throwable) {
        // The screen only learns that the refresh failed, not why.
        handleCoroutineError({ _: Any? -> events.postValue(SyncState.FAILED) }, th)
    }
}

package app.sync

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.biometric3.BaseViewModel
import app.deps.ClientBundle
import app.logcat.SingleEventLiveData
import kotlinx.coroutines.launch

/**
 * The refresh after the app was offline: it asks the backend once more. When the backend answers,
 * refreshEvent gets DONE and the app goes on; when it does not, events gets FAILED (through the
 * error handler) and the screen stays.
 */
class SyncRepository(val bundle: ClientBundle) : BaseViewModel() {

    /** SyncState.DONE once the backend answered (RESYNC when the data must be loaded anew). */
    @JvmField
    val refreshEvent = SingleEventLiveData()

    /** SyncState.FAILED when the backend could not be reached. */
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
            val startTime = System.currentTimeMillis()
            try {
                // Any HTTP answer, an error status too, shows that the backend can be reached.
                bundle.client.authApi.fetchAuth()
                recordSync(startTime)
                syncState.value = SyncState.SUCCESS
                refreshEvent.value = SyncState.DONE
            } catch (e: Exception) {
                recordSync(startTime)
                syncState.value = SyncState.FAILED
                onFailure(e)
            }
        }
    }

    override fun onFailure(th: Throwable) {
        // The screen only learns that the refresh failed, not why.
        handleCoroutineError({ _: Any? -> events.postValue(SyncState.FAILED) }, th)
    }
}

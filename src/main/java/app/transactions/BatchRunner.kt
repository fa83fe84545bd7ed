package app.transactions

import kotlinx.coroutines.CoroutineScope as y_2
import app.biometric3.BaseViewModel

class BatchRunner(private val repository: BaseViewModel, private val keys: List<String>, private val listener: ReceiptsViewModel) {

    suspend operator fun invoke(value: y_2) {
        repository.showLoading()
        try {
            // With an empty key list nothing is removed, but loading is still shown and hidden.
            if (keys.isNotEmpty()) {
                val set = listener.filterSelected
                val session = listener.preferences.session
                val data = keys.toTypedArray()
                set.j(session.remove(*data))
            }
        } finally {
            // Runs even when removal throws, so show and hide stay paired.
            repository.hideLoading()
        }
    }
}

/** The PDF of the given receipts, saved for sharing (TransactionsService.fetchByCodes): its Uri. */
private suspend fun app.api.TransactionsService.remove(vararg receiptIds: String): android.net.Uri =
    fetchByCodes(arrayOf(*receiptIds)) as android.net.Uri

/** Hands the value to the LiveData's observers (postValue: from any thread). */
@Suppress("UNCHECKED_CAST")
private fun androidx.lifecycle.MutableLiveData<*>.j(value: Any?) =
    (this as androidx.lifecycle.MutableLiveData<Any?>).postValue(value)

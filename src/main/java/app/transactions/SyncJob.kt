/*
 * Shows loading, loads labels for the transaction ids, runs the use case with the name and sends
 * pickFromDate; exceptions go to onFailure, and loading is always hidden.
 */
package app.transactions

import kotlinx.coroutines.CoroutineScope as y_2
import app.biometric3.BaseViewModel

class SyncJob(private val repository: BaseViewModel, private val owner: SendReceiptsViewModel, private val name: String) {

    suspend operator fun invoke(value: y_2) {
        repository.showLoading()
        try {
            try {
                owner.repository.loadLabels(owner.transactionIds.toList(), name)
                owner.useCase.execute(name)
                // Sent only if both earlier steps finished.
                owner.events.send(DatePickerEvent.pickFromDate)
            } catch (e: Exception) {
                owner.onFailure(e)
            }
        } finally {
            repository.hideLoading()
        }
    }
}

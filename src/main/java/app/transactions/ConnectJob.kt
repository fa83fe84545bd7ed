package app.transactions

import Z9.B_2
import kotlinx.coroutines.CoroutineScope as y_2

class ConnectJob(private val owner: SendReceiptsViewModel, private val name: String) {

    suspend operator fun invoke(value: y_2) {
        // There is no catch here because SyncJob reports its own failures to the owner.
        B_2.g { SyncJob(owner, owner, name).invoke(this) }
    }
}

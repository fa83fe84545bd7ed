package app.transactions

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope as y_2
import kotlin.coroutines.Continuation

class ConnectJob(private val owner: SendReceiptsViewModel, private val name: String) : suspend (y_2) -> Unit {
    /** The form Java launches: the continuation slot comes first and is null. */
    constructor(completion: Continuation<*>?, owner: SendReceiptsViewModel, name: String) :
        this(owner, name)

    override
    suspend operator fun invoke(value: y_2) {
        // There is no catch here because SyncJob reports its own failures to the owner.
        coroutineScope { SyncJob(owner, owner, name).invoke(this) }
    }
}

/*
 * Runs a BatchRunner over the items in a child scope, passing any exception to the owner's
 * onFailure rather than letting it escape the launched coroutine.
 */
package app.transactions

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope as y_2
import kotlin.coroutines.Continuation

class ErrorReportingLambda(private val owner: ReceiptsViewModel, private val items: List<String>) : suspend (y_2) -> Unit {
    /** The form Java launches: the continuation slot comes first and is null. */
    constructor(completion: Continuation<*>?, owner: ReceiptsViewModel, items: List<String>) :
        this(owner, items)

    override
    suspend operator fun invoke(value: y_2) {
        try {
            // The owner fills both of BatchRunner's roles.
            coroutineScope { BatchRunner(owner, items, owner).invoke(this) }
        } catch (e: Exception) {
            owner.onFailure(e)
        }
    }
}

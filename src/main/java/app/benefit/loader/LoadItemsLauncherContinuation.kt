package app.benefit.loader

import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadItemsLauncherContinuation(
    private val repository: LoyaltyViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: the continuation slot comes first and is null. */
    constructor(completion: Continuation<*>?, repository: LoyaltyViewModel) :
        this(repository)
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The same view model is passed as both loading scope and item source.
        coroutineScope { LoadItemsContinuation(repository, repository).run() }
    }
}

/*
 * Reads the licences from the repository and stores them in the state, wrapped in a ListAction;
 * any exception goes to onFailure and leaves the state unchanged.
 */
package app.settings

import app.settings.ListAction as Action
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LicencesLoader(private val viewModel: LicencesViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: the continuation slot comes first and is null. */
    constructor(completion: Continuation<*>?, viewModel: LicencesViewModel) :
        this(viewModel)
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        try {
            // update reruns its lambda when the state changes concurrently, so readLicences may be
            // called more than once.
            viewModel.mutableState.update {
                it.copy(licences = Action(viewModel.repository.readLicences()))
            }
        } catch (error: Exception) {
            viewModel.onFailure(error)
        }
    }
}

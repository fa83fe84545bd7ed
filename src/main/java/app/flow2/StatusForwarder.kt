/*
 * Hands the given collector to repository.forward and does nothing else.
 */
package app.flow2

import kotlinx.coroutines.flow.FlowCollector

class StatusForwarder(
    private val repository: HelperRepository,
) {
    suspend operator fun invoke(dashboard: FlowCollector<Any?>) {
        repository.forward(dashboard)
    }
}

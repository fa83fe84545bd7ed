/*
 * Builds a request from the repository for the given scope, then passes the collector, that
 * request and true to ca.e0_2.j.
 */
package app.flow2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SessionStarter(
    private val owner: FlowCollector<Any?>,
    private val repository: ProducingFlow,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val request = repository.createRequest(scope = scope)
        ca.e0_2.j(owner, request, true)
    }
}

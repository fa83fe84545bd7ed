/*
 * Calls owner.handler once with the stored collector and argument, in that order.
 */
package app.flow2

import kotlinx.coroutines.flow.FlowCollector

class RequestSender(
    private val owner: HandlerOwner,
    private val request: FlowCollector<Any?>,
    private val argument: Any?,
) {
    suspend operator fun invoke() {
        owner.handler(request, argument)
    }
}

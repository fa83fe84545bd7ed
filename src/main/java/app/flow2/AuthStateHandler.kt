/*
 * Passes the given producer scope to response.handleState as its response argument.
 */
package app.flow2

import kotlinx.coroutines.channels.ProducerScope

class AuthStateHandler(
    private val response: ProducingFlow,
) {
    suspend operator fun invoke(state: ProducerScope<Any?>) {
        response.handleState(response = state)
    }
}

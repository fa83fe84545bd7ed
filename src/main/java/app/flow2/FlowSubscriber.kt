/*
 * Collects the held flow into the owner collector and suspends until that flow completes.
 */
package app.flow2

import kotlinx.coroutines.flow.Flow

class FlowSubscriber(
    private val handler: Flow<Any?>,
    private val owner: ForwardingCollector,
) {
    suspend operator fun invoke() {
        handler.collect(collector = owner)
    }
}

/*
 * Emits each item passed in to the wrapped collector unchanged.
 */
package app.flow2

import kotlinx.coroutines.flow.FlowCollector

class ResultCollector(
    private val collector: FlowCollector<Any?>,
) {
    suspend operator fun invoke(item: Any?) {
        collector.emit(value = item)
    }
}

/*
 * Tags each emitted value with a fixed index before handing it on. The delegate's type must match
 * the kind, and kinds other than 0 need the value to be an Item, or a cast throws.
 */
package app.flow2

import app.items.IndexedItem
import app.items.Item
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class FlowTransformer(
    private val index: Int,
    private val kind: Int,
    private val delegate: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // kind 0 forwards to a channel, any other kind to a collector
        when (kind) {
            0 -> {
                (delegate as SendChannel<IndexedValue<Any?>>).send(IndexedValue(index, value))
                // Gives other coroutines on the dispatcher a turn after each send.
                yield()
            }

            else -> (delegate as FlowCollector<Any?>).emit(IndexedItem(index, value as Item))
        }
    }
}

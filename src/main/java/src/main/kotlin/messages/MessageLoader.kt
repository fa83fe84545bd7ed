/*
 * Fetches a single message by id on the service's IO dispatcher and copies its fields one by one
 * into a MessageItem; request failures propagate to the caller.
 */
package messages

import kotlinx.coroutines.withContext
import app.api.DetailFeatureDefinition

class MessageLoader(
    private val service: DetailFeatureDefinition
) {
    suspend fun fetchMessage(
        id: String
    ): MessageItem {
        val request = MessageRequest(
            service = service,
            id = id
        )

        val msg = withContext(service.dispatchers.io) {
            request()
        }

        return MessageItem(
            id = msg.id,
            time = msg.time,
            title = msg.title,
            shortText = msg.shortText,
            text = msg.text,
            highPriority = msg.highPriority,
            marketing = msg.marketing,
            read = msg.read
        )
    }
}

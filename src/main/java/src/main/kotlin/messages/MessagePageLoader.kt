/*
 * Fetches one page of messages on the service's IO dispatcher and converts each entry into a
 * MessageItem. It returns them in a ChunkRange together with the total element count and total
 * page count reported by the response.
 */
package messages

import kotlinx.coroutines.withContext
import app.api.DetailFeatureDefinition

class MessagePageLoader(
    private val service: DetailFeatureDefinition
) {
    suspend fun fetchMessagePage(
        page: Int?,
        size: Int?
    ): ChunkRange<MessageItem> {
        // page and size may be null and are handed to MessageListRequest as they are.
        val request = MessageListRequest(
            service = service,
            page = page,
            size = size
        )

        val result = withContext(service.dispatchers.io) {
            request()
        }

        val messages = result.content.map {
            MessageItem(
                id = it.id,
                time = it.time,
                title = it.title,
                shortText = it.shortText,
                text = it.text,
                highPriority = it.highPriority,
                marketing = it.marketing,
                read = it.read
            )
        }

        val newTotalElements = result.totalElements
        val newPageNumber = result.pageNumber
        val newPageSize = result.pageSize
        val newTotalPages = result.totalPages

        return ChunkRange(
            items = messages,
            totalElements = newTotalElements,
            totalPages = newTotalPages
        )
    }
}

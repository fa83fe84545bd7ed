package messages

import app.api.DetailFeatureDefinition
import app.api.FetchAgreedCall
import de.renralia.data.api.model.Message

/**
 * Loads one page of the user's messages. Without a page the first one is asked for, without a
 * size a page of DEFAULT_PAGE_SIZE messages. A page without content counts as empty.
 */
class MessageListRequest(
    private val service: DetailFeatureDefinition,
    private val page: Int?,
    private val size: Int?
) {
    suspend operator fun invoke(): MessageList {
        val response = FetchAgreedCall(service) {
            service.detailConfig.e(page ?: 0, size ?: DEFAULT_PAGE_SIZE)
        }()
        return MessageList(
            content = response.content ?: emptyList(),
            totalElements = response.totalElements,
            pageNumber = response.pageNumber,
            pageSize = response.pageSize,
            totalPages = response.totalPages
        )
    }

    /** A page of messages as the service gives it. */
    class MessageList(
        val content: List<Message>,
        val totalElements: Int,
        val pageNumber: Int,
        val pageSize: Int,
        val totalPages: Int
    )

    companion object {
        const val DEFAULT_PAGE_SIZE = 20
    }
}

/*
 * Moshi model of one page of messages; totalElements must be present, while the paging fields
 * default to 0.
 */
package de.renralia.data.api.response

import com.squareup.moshi.JsonClass
import de.renralia.data.api.model.Message

@JsonClass(generateAdapter = true)
class GetMessagesResponse(
    val content: List<Message>?,
    val totalElements: Int,
    val pageNumber: Int = 0,
    val pageSize: Int = 0,
    val totalPages: Int = 0,
)

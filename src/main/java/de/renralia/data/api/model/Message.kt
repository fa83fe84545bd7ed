/*
 * Inbox message read by a generated Moshi adapter; a missing title, highPriority, marketing or
 * read falls back to its default.
 */
package de.renralia.data.api.model

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
class Message(
    val id: String,
    val time: LocalDateTime,
    val title:String = "",
    val shortText: String,
    val text: String,
    val highPriority: Boolean = false,
    val marketing: Boolean = false,
    val read: Boolean = false
)

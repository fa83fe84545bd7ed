package app.messages

import de.renralia.ui.messages.model.Message
import formatting.PoiFormatter
import messages.MessageItem
import app.poi.PoiMapper

/**
 * Turns the service's messages into the screens' Message, with the dates written by the shared
 * formatter. The list leaves the full text out; the detail screen keeps it.
 */
class MessageMapper(private val formatter: PoiFormatter) {
    fun toMessage(item: MessageItem, withText: Boolean): Message =
        PoiMapper.toMessage(item, formatter, withText)
}

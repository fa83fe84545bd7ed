package messages

import app.api.DetailFeatureDefinition
import app.api.FetchAgreedCall
import app.api.MessageReadOrFavoriteCall
import app.api.NullableSessionCall
import de.renralia.data.api.model.Message

/**
 * Loads one message, with its whole text, by its id. An unread message is then marked read at the
 * service; the message is returned as it was loaded.
 */
class MessageRequest(
    private val service: DetailFeatureDefinition,
    private val id: String
) {
    suspend operator fun invoke(): Message {
        val message = FetchAgreedCall(service) { service.detailConfig.fetchMessage(id) }()
        if (!message.read) {
            NullableSessionCall(service, MessageReadOrFavoriteCall(service, id))()
        }
        return message
    }
}

package messages

import app.api.DetailFeatureDefinition

/**
 * The message detail's access to the messages service, registered beside MessageLoader and
 * MessagePageLoader; the detail screen reads a message through MessageLoader.
 */
class MessageDetailLoader(
    val service: DetailFeatureDefinition
)

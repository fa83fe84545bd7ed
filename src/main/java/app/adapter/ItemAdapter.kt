package app.adapter

import app.ui.messages.MessageAdapter
import de.renralia.ui.messages.model.Message

/** The message list adapter under the name MessagesListFragment gives it. */
class ItemAdapter(onItemClick: (Message) -> Unit) : MessageAdapter(onItemClick)

package messages

import java.time.LocalDateTime

/**
 * One message as the messages service gives it (MessageLoader, MessagePageLoader), before it is
 * mapped to the screens' Message. PoiMapper.toMessage reads the same values as fields under its
 * own names: body is the short text, subtitle the full text, archived the read flag, pinned the
 * priority flag and unread the marketing flag.
 */
class MessageItem(
    id: String,
    time: LocalDateTime,
    title: String,
    shortText: String,
    text: String,
    highPriority: Boolean,
    marketing: Boolean,
    read: Boolean
) {
    @JvmField val id: String = id
    @JvmField val dateTime: LocalDateTime = time
    @JvmField val title: String = title
    @JvmField val body: String = shortText
    @JvmField val subtitle: String = text
    @JvmField val pinned: Boolean = highPriority
    @JvmField val unread: Boolean = marketing
    @JvmField val archived: Boolean = read
}

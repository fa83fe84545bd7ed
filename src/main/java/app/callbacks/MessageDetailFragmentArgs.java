package app.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import de.renralia.ui.messages.model.Message;

/** The arguments of the message detail screen: the message's id and, when the list has it, the message. */
public final class MessageDetailFragmentArgs implements NavArgs {

    public final String messageId;
    public final Message message;

    public MessageDetailFragmentArgs(String messageId, Message message) {
        this.messageId = messageId;
        this.message = message;
    }

    /** The id is required; a missing one fails here. */
    public static MessageDetailFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(MessageDetailFragmentArgs.class.getClassLoader());
        String messageId = bundle.getString("messageId");
        if (messageId == null) {
            throw new IllegalArgumentException("Required argument \"messageId\" is missing.");
        }
        return new MessageDetailFragmentArgs(messageId, (Message) bundle.getParcelable("message"));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("messageId", messageId);
        bundle.putParcelable("message", message);
        return bundle;
    }
}

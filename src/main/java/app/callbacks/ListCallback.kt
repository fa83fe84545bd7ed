package app.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import app.core.FragmentNavigation
import app.events.ResultWrapper
import de.renralia.R
import de.renralia.ui.messages.MessagesListFragment
import de.renralia.ui.messages.model.Message

/**
 * The message list's callbacks, by kind: 0 opens the tapped message's detail; 1 takes the list's
 * events (MainViewModel.events), where an error (ResultWrapper) is shown by the screen.
 */
class ListCallback(private val fragment: MessagesListFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val message = value as Message
                FragmentNavigation.navigate(fragment, OpenMessage(message))
            }
            else -> if (value is ResultWrapper) {
                fragment.handlePurchaseState(value.value)
            }
        }
    }

    /** To the message detail, with the arguments MessageDetailFragmentArgs reads. */
    private class OpenMessage(private val message: Message) : NavDirections {
        override fun getActionId(): Int = R.id.messageDetailFragment

        override fun getArguments(): Bundle = Bundle().apply {
            putString("messageId", message.id)
            putParcelable("message", message)
        }
    }
}

package app.callbacks

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.biometric3.BaseViewModel
import app.collections.EventLambda
import app.dispatch.AppDispatchers
import app.logcat.SingleEventLiveData
import app.messages.MessageMapper
import de.renralia.ui.messages.model.Message
import kotlinx.coroutines.launch
import messages.MessageLoader

/**
 * The message detail screen's state: the message that the list handed over (title and date) and,
 * once the service has given the whole message, its text for the WebView. Failures reach the
 * screen as a MessageErrorEvent on stateHolder.
 */
class MessageViewModel(
    val messageId: String,
    message: Message?,
    private val loader: MessageLoader,
    private val mapper: MessageMapper,
    private val dispatchers: AppDispatchers
) : BaseViewModel() {

    @JvmField
    val messageState = MutableLiveData<Message>(message)

    /** The message's text, once there is one. */
    @JvmField
    val textState = MediatorLiveData<String>().apply {
        addSource(messageState) { it?.message?.let { text -> value = text } }
    }

    @JvmField
    val stateHolder = SingleEventLiveData()

    init {
        viewModelScope.launch(dispatchers.dispatcher) {
            getLoading().value = true
            try {
                val item = loader.fetchMessage(messageId)
                messageState.value = mapper.toMessage(item, true)
            } catch (e: Exception) {
                onFailure(e)
            } finally {
                getLoading().value = false
            }
        }
    }

    override fun onFailure(th: Throwable) {
        // EventLambda's last kind posts the mapped error to stateHolder.
        handleCoroutineError(EventLambda(29, this), th)
    }
}

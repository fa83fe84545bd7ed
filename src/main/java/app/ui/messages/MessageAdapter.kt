package app.ui.messages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.DispatchClickListener
import app.ui.binding.MessageItemBinding
import de.renralia.ui.messages.model.Message

/**
 * The message list (MessagesListFragment): the pages of MainViewModel.state, one row per message
 * (layout view_message_item); a tap on a row hands its message to onItemClick (through
 * DispatchClickListener kind 4).
 */
open class MessageAdapter(
    @JvmField val onItemClick: (Message) -> Unit
) : PagingDataAdapter<Message, MessageAdapter.MessageViewHolder>(MessageDiff) {

    class MessageViewHolder(val binding: MessageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder =
        MessageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), MESSAGE_ITEM, parent, false))

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        // A placeholder row (null while its page loads) shows nothing and takes no taps.
        val message = getItem(position)
        val binding = holder.binding
        binding.mMessage = message
        synchronized(binding) {
            binding.dirtyFlags = binding.dirtyFlags or 1L
        }
        binding.executePendingBindings()
        holder.itemView.setOnClickListener(message?.let { DispatchClickListener(this, 4, it) })
    }

    private object MessageDiff : DiffUtil.ItemCallback<Message>() {
        override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean = oldItem == newItem
    }

    private companion object {
        /** layout/view_message_item, bound as MessageItemBinding. */
        const val MESSAGE_ITEM = 2131558619
    }
}

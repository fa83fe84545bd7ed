package app.messages

import androidx.paging.PagingSource
import androidx.paging.PagingState
import de.renralia.ui.messages.model.Message
import formatting.PoiFormatter
import messages.MessagePageLoader

/**
 * The paging source of the messages list (MainViewModel.actionQueue builds one through
 * FactoryLambda kind 15 for every invalidation): the service's pages from 0, PAGE_SIZE messages
 * each, as list rows (without the full text). A failed page ends the load with its error.
 */
class MessagePagingSource @JvmOverloads constructor(
    private val loader: MessagePageLoader,
    private val mapper: MessageMapper = MessageMapper(PoiFormatter()),
) : PagingSource<Int, Message>() {

    override fun getRefreshKey(state: PagingState<Int, Message>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Message> {
        val page = params.key ?: 0
        return try {
            val range = loader.fetchMessagePage(page, PAGE_SIZE)
            LoadResult.Page(
                range.items.map { mapper.toMessage(it, false) },
                if (page > 0) page - 1 else null,
                if (page + 1 < range.totalPages) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    companion object {
        /** The page size of MainViewModel's PagingConfig. */
        const val PAGE_SIZE = 10
    }
}

package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.filter.DefinitionRegistry
import app.transactions.data.TransactionPager
import transactions.Transaction2

/**
 * The paging source of the transactions list (kind 1; ReceiptsViewModel makes one for each
 * filter through ScreenInitializer 15): the pages of [pager] for the filter's dates and service
 * type (all transactions without a filter). A failed page ends the load with its error.
 */
class PagingSourceFactory(
    private val pager: TransactionPager,
    private val kind: Int,
    private val filter: DefinitionRegistry?,
) : PagingSource<Int, Transaction2>() {

    override fun getRefreshKey(state: PagingState<Int, Transaction2>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Transaction2> {
        val page = params.key ?: 0
        return try {
            val range = pager.loadTransactionPage(filter?.fromDate, filter?.toDate, filter?.serviceType, page, TransactionPager.PAGE_SIZE)
            // lastIndex holds the number of pages.
            LoadResult.Page(range.chunks, if (page > 0) page - 1 else null, if (page + 1 < range.lastIndex) page + 1 else null)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

package o1

import android.view.ViewGroup
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * The compiled paging adapter whose short members the transactions adapter overrides and calls:
 * c is getItemViewType, d onBindViewHolder, e onCreateViewHolder, j getItem, i
 * addLoadStateListener and m submitData. Forwards to androidx.paging.PagingDataAdapter.
 */
@Suppress("UNCHECKED_CAST")
abstract class P0_2(diffCallback: DiffUtil.ItemCallback<Any>) :
    PagingDataAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    open fun c(position: Int): Int = 0

    abstract fun d(holder: RecyclerView.ViewHolder, position: Int)

    abstract fun e(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    fun j(position: Int): Any? = getItem(position)

    fun i(listener: Function1<*, *>) {
        addLoadStateListener(listener as (CombinedLoadStates) -> Unit)
    }

    suspend fun m(pagingData: PagingData<*>) {
        submitData(pagingData as PagingData<Any>)
    }

    override fun getItemViewType(position: Int): Int = c(position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = d(holder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        e(parent, viewType)
}

package app.core

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

/**
 * What a paged list shows for its load state: busy while its first page loads, empty when that
 * load is done and the list's adapter holds no item.
 */
object ResultStates {

    @JvmStatic
    fun loadingOf(states: CombinedLoadStates, adapter: RecyclerView.Adapter<*>): Boolean =
        states.refresh is LoadState.Loading

    @JvmStatic
    fun emptyOf(states: CombinedLoadStates, adapter: RecyclerView.Adapter<*>): Boolean =
        states.refresh is LoadState.NotLoading && adapter.itemCount == 0

    @JvmStatic
    fun isLoading(states: CombinedLoadStates, adapter: RecyclerView.Adapter<*>): Boolean = loadingOf(states, adapter)

    @JvmStatic
    fun isEmpty(states: CombinedLoadStates, adapter: RecyclerView.Adapter<*>): Boolean = emptyOf(states, adapter)
}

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
 * addLoadStateListener, m submitData and a.b() notifyDataSetChanged (a is also dataObservable, and
 * getItems() counts and searches the items). Forwards to androidx.paging.PagingDataAdapter.
 */
@Suppress("UNCHECKED_CAST")
abstract class P0_2(diffCallback: DiffUtil.ItemCallback<Any>) :
    PagingDataAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    open fun c(position: Int): Int = 0

    abstract fun d(holder: RecyclerView.ViewHolder, position: Int)

    abstract fun e(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    fun j(position: Int): Any? = getItem(position)

    /** The adapter's observers under their compiled short name: a.b() tells them that the whole data set changed. */
    @JvmField
    val a: Observers = Observers(this)

    /** The same observers as SavedStateTracker registers with them. */
    @JvmField
    val dataObservable: Observers = a

    class Observers(private val adapter: RecyclerView.Adapter<*>) {
        fun b() = adapter.notifyDataSetChanged()

        fun registerObserver(observer: RecyclerView.AdapterDataObserver) = adapter.registerAdapterDataObserver(observer)
    }

    /** The items as SavedStateTracker counts and searches them. */
    fun getItems(): Items = Items(this)

    class Items(private val adapter: PagingDataAdapter<Any, *>) {
        fun count(): Int = adapter.itemCount

        fun indexOf(item: Any?): Int = adapter.snapshot().indexOf(item)
    }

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

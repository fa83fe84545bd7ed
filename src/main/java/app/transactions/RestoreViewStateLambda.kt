/*
 * Passes each page of paging data to the fragment's adapter while keeping the scroll position. On
 * the first page after a saved Bundle is set, it also restores row swipe states and the selection
 * from that Bundle, and then clears the shared reference.
 */
package app.transactions

import app.ui.binding.ListScreenBinding
import android.os.Bundle
import android.os.Parcelable
import de.renralia.ui.transactions.TransactionsFragment
import kotlin.jvm.internal.Ref
import androidx.paging.PagingData

class RestoreViewStateLambda(private val state: Ref.ObjectRef<Bundle?>, private val binding: ListScreenBinding, private val fragment: TransactionsFragment) {

    suspend operator fun invoke(value: PagingData<Any>) {
        // Capture the layout manager's state before the page is handed over and restore it after,
        // so the new page keeps the scroll.
        val scrollState = binding.recyclerView.layoutManager?.onSaveInstanceState()

        fragment.getAdapter().m(value)

        binding.recyclerView.layoutManager?.onRestoreInstanceState(scrollState)

        // Null means nothing was saved, or the saved state was already used.
        val materializedState = state.element
        if (materializedState != null) {
            val adapter = fragment.getAdapter()
            val helper = adapter.actionHelper
            // Each key of the nested Bundle maps to its Int value, and the result replaces the
            // tracker's whole map.
            if (materializedState.containsKey("ViewBinderHelper_Bundle_Map_Key")) {
                val stateMap = HashMap<String, Int>()
                val stateBundle = materializedState.getBundle("ViewBinderHelper_Bundle_Map_Key")!!
                val keys = stateBundle.keySet()
                if (keys != null) {
                    for (key in keys) {
                        stateMap[key] = stateBundle.getInt(key)
                    }
                }
                helper.b = stateMap
            }

            val elementSelection = adapter.selectionState().selection
            // Clearing first leaves only the saved entries, keyed as in the SparseArray.
            elementSelection.clear()
            val selectionArray = materializedState.getSparseParcelableArray<Parcelable>("selection")
            if (selectionArray != null) {
                for (i in 0 until selectionArray.size()) {
                    elementSelection.put(selectionArray.keyAt(i), selectionArray.valueAt(i))
                }
            }
        }

        // Cleared on every call, so later pages never restore again.
        state.element = null
    }

    /** A value of the view model's uiState (a raw Flow to Kotlin): a page of the list. */
    suspend operator fun invoke(value: Any?): Unit = invoke(value as PagingData<Any>)
}

/**
 * MailAdapter.actionHelper is the lazy of its SavedStateTracker (Kotlin reads the field, not
 * getActionHelper()): the swipe states of the rows, reached through the tracker.
 */
private var Lazy<*>.b: Map<*, *>
    get() = (value as ui.recycler.SavedStateTracker).b
    set(states) {
        (value as ui.recycler.SavedStateTracker).b = states
    }

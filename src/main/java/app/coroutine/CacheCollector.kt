/*
 * Passes each list the flow emits to a PostpayEvent over the adapter; collectLatest cancels
 * unfinished handling once a newer list arrives.
 */
package app.coroutine

import app.ui.list.MainListAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun repeatOnStart(
    flow: Flow<List<AppStore>>,
    adapter: MainListAdapter
) {
    val postpayEvent = PostpayEvent(adapter)
    flow.collectLatest(postpayEvent)
}

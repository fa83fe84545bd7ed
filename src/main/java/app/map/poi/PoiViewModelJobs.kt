package app.map.poi

import de.renralia.ui.poi.model.PoiItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The work that PoiViewModel launches, in the form Java launches (a null continuation slot first):
 * each runs one of the view model's coroutine steps.
 */

/** restartRouteJob: the search from the title and service filters (500 ms debounce). */
class SearchItemsJob(private val host: PoiViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(completion: Continuation<*>?, host: PoiViewModel) : this(host)
    override suspend fun invoke(scope: CoroutineScope) = ApplyFilterCoroutine(host).run()
}

/** startLoading: locate the user, centre the map there and load the stations around. */
class LoadItemsJob(private val host: PoiViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(completion: Continuation<*>?, host: PoiViewModel) : this(host)
    override suspend fun invoke(scope: CoroutineScope) = LocateAndCenterCoroutine(host).run()
}

/** selectItem: load the station's details and open them. */
class SelectItemJob(private val host: PoiViewModel, private val item: PoiItem) : suspend (CoroutineScope) -> Unit {
    constructor(completion: Continuation<*>?, host: PoiViewModel, item: PoiItem) : this(host, item)
    override suspend fun invoke(scope: CoroutineScope) = LoadPoiDetailCoroutine(host, item).run()
}

/** refresh: locate the user once more and move the camera there. */
class RefreshJob(private val host: PoiViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(completion: Continuation<*>?, host: PoiViewModel) : this(host)
    override suspend fun invoke(scope: CoroutineScope) = LocateOnceCoroutine(host).run()
}

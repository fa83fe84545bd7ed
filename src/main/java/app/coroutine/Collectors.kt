package app.coroutine

import androidx.lifecycle.LifecycleOwner
import app.ui.adapter.PromotionAdapter
import app.ui.binding.AbstractCardBinding
import app.ui.binding.AbstractRecyclerBinding
import app.ui.list.MainListAdapter
import com.google.android.gms.internal.measurement.R1_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * What the cards' state flows emit, as the collect functions of this package pass it on unread:
 * each collector casts it to its own kind of update (ListUpdate, ContentUpdate, ListUiState...).
 */
typealias AppStore = Any?

/** The map screen whose markers PoiMarkerCollector keeps up to date. */
typealias AppAdapter = PoiMapFragment

/*
 * The Java collectors (SuspendLambda bodies, built with a null continuation) as the suspend
 * functions that Flow.collectLatest takes; the collect functions of this package name them by
 * their parameters.
 */

@Suppress("UNCHECKED_CAST")
private fun Any.asCollector(): suspend (Any?) -> Unit = this as suspend (Any?) -> Unit

internal fun ListStateCollector(adapter: PromotionAdapter, viewBindingFactory: AbstractRecyclerBinding) =
    ListStateCollector(null, adapter, viewBindingFactory).asCollector()

internal fun NewsListUpdater(adapter: PromotionAdapter, viewBindingFactory: AbstractRecyclerBinding) =
    NewsListUpdater(null, adapter, viewBindingFactory).asCollector()

internal fun PromotionDetailsUpdater(viewBindingFactory: AbstractCardBinding, monitor: PromotionDetailCard) =
    PromotionDetailsUpdater(null, viewBindingFactory, monitor).asCollector()

internal fun PoiMarkerCollector(adapter: AppAdapter, viewModel: R1_2) =
    PoiMarkerCollector(null, adapter, viewModel).asCollector()

/** The list collector of a MainListAdapter: each Open list state is submitted to the adapter. */
internal fun PostpayEvent(adapter: MainListAdapter) = LoyaltyListUpdater(null, adapter).asCollector()

/*
 * The launch blocks that the cards start (CoroutineLauncher.launch, the continuation slot null):
 * each collects its card's state flow while the card is at least STARTED.
 */

/** PromotionCard: the promotions list. */
class LocationStateCollector(
    private val owner: LifecycleOwner,
    private val flow: Flow<List<AppStore>>,
    completion: Continuation<*>?,
    private val adapter: PromotionAdapter,
    private val binding: AbstractRecyclerBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.launchRepeatOnStart(flow, adapter, binding)
}

/** NewsCard: the news list. */
class LoyaltyStateCollector(
    private val owner: LifecycleOwner,
    private val flow: Flow<List<AppStore>>,
    completion: Continuation<*>?,
    private val adapter: PromotionAdapter,
    private val binding: AbstractRecyclerBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.launchCollectNewsList(flow, adapter, binding)
}

/** PromotionDetailCard: the promotion shown in detail. */
class ContentUpdateCollector(
    private val owner: LifecycleOwner,
    private val flow: Flow<List<AppStore>>,
    completion: Continuation<*>?,
    private val binding: AbstractCardBinding,
    private val card: PromotionDetailCard,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.launchRepeatOnStart(flow, binding, card)
}

/** PromotionViewHolder: the list of a MainListAdapter (each Open list state is submitted to it). */
class RandomFlow(
    private val owner: LifecycleOwner,
    private val flow: Flow<List<AppStore>>,
    completion: Continuation<*>?,
    private val adapter: MainListAdapter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.launchRepeatOnStart(flow, adapter)
}

/** PoiMapFragment: the POI markers of its map, once the map is ready. */
class RepeatOnStartLauncher(
    private val owner: LifecycleOwner,
    private val flow: Flow<List<AppStore>>,
    completion: Continuation<*>?,
    private val fragment: AppAdapter,
    private val googleMap: R1_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.launchRepeatOnStart(flow, fragment, googleMap)
}

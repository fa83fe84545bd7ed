/*
 * Backs the POI map and station list screen. Injected dependencies arrive as Lazy values, and the
 * list is a Pager over locationSource, cached in the view model scope as pagedItems. Filter
 * changes go through applyFilter, which stores the filter and launches ResetCoordinatesJob to
 * invalidate the source so the list reloads. Screen state lives in LiveData and StateFlow fields,
 * and one-shot UI events go through events. Work is launched into the view model scope; the search
 * and refresh jobs are kept in fields so that a new start cancels the previous one.
 */
package app.map.poi;

import kotlin.collections.SetsKt;
import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.Lazy;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.paging.InvalidatingPagingSourceFactory;

import androidx.lifecycle.MutableLiveData;

import androidx.paging.CachedPagingDataKt;
import androidx.paging.PagingConfig;
import androidx.paging.Pager;

import app.session.CacheStore;
import app.session.SessionHolder;

import app.biometric3.BaseViewModel;

import app.logcat.SingleEventLiveData;

import app.loyalty.FunctionAdapter;

import app.poi.NearestPoiFilter;
import app.poi.PoiData;

import de.renralia.ui.poi.model.PoiItem;

public final class PoiViewModel extends BaseViewModel {
    public final Lazy categoryFilter;
    public final Lazy<app.holders.PoiInformationFetcher> distanceFilter;
    public final SingleEventLiveData events;
    public final Lazy<app.holders.ValueHolder> favoriteFilter;
    public final MutableLiveData isFavoriteOnly;
    public boolean isLoading;
    public final MutableStateFlow<Boolean> isOnline;
    public final MutableStateFlow isBusy;
    public boolean isRefreshing;
    public final MutableLiveData isRouteActive;
    public final MutableLiveData itemsState;
    public final MutableLiveData title;
    public final MutableLiveData<java.util.Set<Integer>> sortState;
    public final InvalidatingPagingSourceFactory locationSource;
    public final Lazy locationProvider;
    public final Lazy<app.holders.PoiDistanceFetcher> sortOrder;
    public final Lazy<app.location.PoiLocationProvider> priceFilter;
    public final kotlinx.coroutines.flow.SharedFlow<androidx.paging.PagingData<PoiItem>> pagedItems;
    public final Lazy<app.factory.LocationProvider> ratingFilter;
    public Integer selectedIndex;
    public PoiItem selectedItem;
    public PoiData poiData;
    public NearestPoiFilter currentFilter;
    /**
     * Kept so restartRouteJob can cancel the running search before launching another.
     */
    public Job searchJob;
    /**
     * Kept so refresh can cancel the previous RefreshJob before starting a new one.
     */
    public Job refreshJob;
    public Job updateJob;
    /** The nearby-stations load that the map's camera-idle listener started last. */
    public Job routeJob;
    /** What the map screen showed before a search; restored and cleared when the search ends. */
    public app.poi.SavedSearchState searchFilter;
    public final Lazy<SessionHolder> settingsProvider;
    public final Lazy mapLoader;
    public final Lazy<app.localize.LocalizationManager> mapBounds;
    public final Lazy<formatting.PoiFormatter> languageState;
    /** The names under which the map screen reads title, isFavoriteOnly and settingsProvider. */
    public final MutableLiveData<String> titleState;
    public final MutableLiveData favoriteOnly;
    public final Lazy sessionHolder;
    /** What the station list's source (DependencyProvider kind 0) is made from: distanceFilter, mapBounds, languageState and the current filter. */
    public final Lazy poiFetcher;
    public final Lazy localizationManager;
    public final Lazy dataRepository;
    /**
     * The constructor and applyFilter keep this identical to currentFilter.
     */
    public NearestPoiFilter loaderConfig;

    /**
     * Every Lazy argument is stored unresolved, and only itemsProvider's value is read here.
     * Several are also reachable under a second field name assigned further down.
     */
    public PoiViewModel(PoiItem poiModel, Lazy adapterProvider, Lazy adapterProvider2, Lazy adapterProvider3, Lazy adapterProvider4, Lazy adapterProvider5, Lazy catalogService, Lazy websiteVisitor, Lazy dialogBuilder, Lazy controllerHolder, Lazy itemsProvider) {
        this.selectedItem = poiModel;
        this.categoryFilter = adapterProvider;
        this.ratingFilter = adapterProvider2;
        this.priceFilter = adapterProvider3;
        this.distanceFilter = adapterProvider4;
        this.sortOrder = adapterProvider5;
        this.favoriteFilter = catalogService;
        this.mapBounds = websiteVisitor;
        this.languageState = controllerHolder;
        this.settingsProvider = itemsProvider;
        this.locationProvider = dialogBuilder;
        SingleEventLiveData singleEventLiveData = new SingleEventLiveData();
        this.events = singleEventLiveData;
        DependencyProvider mapLoaderProvider = new DependencyProvider(this, 1);
        // Built from DependencyProvider kind 1 on the first read of mapLoader, not now.
        this.mapLoader = kotlin.LazyKt.lazy(mapLoaderProvider);
        this.itemsState = new MutableLiveData();
        // Starting filter; clearSelection rebuilds one from the same arguments.
        this.currentFilter = new NearestPoiFilter(null, null, null, 255);
        this.loaderConfig = this.currentFilter;
        // The factory asks DependencyProvider kind 0 for each fresh paging source, including after
        // every invalidate().
        InvalidatingPagingSourceFactory locationSource = new InvalidatingPagingSourceFactory(new DependencyProvider(this, 0));
        this.locationSource = locationSource;
        // Pages of 10 items each.
        PagingConfig pagingConfig = new PagingConfig(10);
        // The pager reads from locationSource, so calling invalidate() on it in ResetCoordinatesJob acts on
        // the source behind pagedItems.
        Pager pager = new Pager(pagingConfig, null, locationSource);
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // cachedIn shares the pages among collectors: what it gives is a SharedFlow (the list collects it as one).
        this.pagedItems = (kotlinx.coroutines.flow.SharedFlow) CachedPagingDataKt.cachedIn(pager.getFlow(), scope);
        // Starts online and not busy.
        this.isOnline = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        Boolean notSet = Boolean.FALSE;
        this.isBusy = StateFlowKt.MutableStateFlow(notSet);
        MutableLiveData observableValue = new MutableLiveData();
        // Each LiveData gets its first value here: title an empty string, sortState an empty set,
        // and both flags false.
        observableValue.setValue("");
        this.title = observableValue;
        MutableLiveData observableValue2 = new MutableLiveData();
        observableValue2.setValue(SetsKt.emptySet());
        this.sortState = observableValue2;
        MutableLiveData observableValue3 = new MutableLiveData();
        observableValue3.setValue(notSet);
        this.isFavoriteOnly = observableValue3;
        MutableLiveData observableValue4 = new MutableLiveData();
        observableValue4.setValue(notSet);
        this.isRouteActive = observableValue4;
        // These aliases hold the same objects, not copies, so a write through either name is seen
        // through both.
        this.titleState = this.title;
        this.favoriteOnly = this.isFavoriteOnly;
        this.sessionHolder = this.settingsProvider;
        this.poiFetcher = this.distanceFilter;
        this.localizationManager = this.mapBounds;
        this.dataRepository = this.languageState;
        // The holder's state may be null; when it is present, its enabled flag is cleared.
        CacheStore cacheStore = ((SessionHolder) itemsProvider.getValue()).state;
        if (cacheStore != null) {
            cacheStore.enabled = false;
        }
        // observeForever hands a LiveData's current value to its new observer at once, so these
        // observers run during construction and need the initial values and all other fields
        // already in place. None of them is bound to a lifecycle owner.
        ViewModelCallback titleObserver = new ViewModelCallback(this, 0);
        this.title.observeForever(new FunctionAdapter(7, titleObserver));
        ViewModelCallback sortObserver = new ViewModelCallback(this, 1);
        this.sortState.observeForever(new FunctionAdapter(7, sortObserver));
        ViewModelCallback favoriteObserver = new ViewModelCallback(this, 2);
        this.isFavoriteOnly.observeForever(new FunctionAdapter(7, favoriteObserver));
    }

    /**
     * Static helper that asks the previous search to cancel, then launches SearchItemsJob on the
     * background dispatcher and stores it. Cancellation is cooperative, so the old job may still
     * be finishing when the new one starts.
     */
    public static final void restartRouteJob(PoiViewModel poiViewModel) {
        kotlinx.coroutines.Job job = poiViewModel.searchJob;
        if (job != null) {
            job.cancel(null);
        }
        poiViewModel.searchJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(poiViewModel), poiViewModel.getNetwork().background, null, new SearchItemsJob(null, poiViewModel), 2);
    }

    /**
     * Hands the error to handleCoroutineError together with ViewModelCallback kind 3;
     * ReportErrorJob calls this.
     */
    @Override // app.biometric3.BaseViewModel
    public final void onFailure(Throwable th) {
        ViewModelCallback eventObserver = new ViewModelCallback(this, 3);
        handleCoroutineError(eventObserver, th);
    }

    /**
     * LoadItemsJob runs on the main dispatcher; the job is not kept, so nothing here can cancel
     * it.
     */
    public final void startLoading() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), getNetwork().main, null, new LoadItemsJob(null, this), 2);
    }

    /**
     * Resets the filter first, then passes the selected item, if any, to selectItem before
     * clearing the field. The job already holds the item, so clearing selectedItem afterwards does
     * not affect it. Finally, ClearFilterEvent is posted.
     */
    public final void clearSelection() {
        applyFilter(new NearestPoiFilter(null, null, null, 255));
        PoiItem poiModel = this.selectedItem;
        if (poiModel != null) {
            selectItem(poiModel);
        }
        this.selectedItem = null;
        ClearFilterEvent event = ClearFilterEvent.INSTANCE;
        SingleEventLiveData singleEventLiveData = this.events;
        singleEventLiveData.setValue(event);
    }

    public final void applyFilter(NearestPoiFilter nearestPoiFilter) {
        // Intrinsics.areEqual handles null and uses equals, so re-applying an equal filter neither
        // stores it nor reloads the list.
        if (!Intrinsics.areEqual(this.currentFilter, nearestPoiFilter)) {
            this.currentFilter = nearestPoiFilter;
            this.loaderConfig = nearestPoiFilter;
            // The immediate main dispatcher runs ResetCoordinatesJob without a redispatch when
            // already on the main thread, so the list is invalidated right after the filter
            // changes.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), ((kotlinx.coroutines.MainCoroutineDispatcher) getNetwork().main).getImmediate(), null, new ResetCoordinatesJob(null, this), 2);
        }
    }

    /** The filter the station search starts from (ApplyFilterCoroutine): the current one. */
    public final NearestPoiFilter getFilterCriteria() {
        return this.currentFilter;
    }

    /** A tapped marker's station: opens its details, as selectItem does. */
    public final void selectPoi(PoiItem poiModel) {
        selectItem(poiModel);
    }

    public final void selectItem(PoiItem poiModel) {
        // Each call launches its own SelectItemJob on the main dispatcher; earlier ones are not
        // cancelled.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), getNetwork().main, null, new SelectItemJob(null, this, poiModel), 2);
    }

    public final void refresh() {
        // isRefreshing goes back to false before the new RefreshJob exists, and the previous job,
        // if any, is asked to cancel first.
        this.isRefreshing = false;
        kotlinx.coroutines.Job job = this.refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        this.refreshJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), getNetwork().main, null, new RefreshJob(null, this), 2);
    }
}

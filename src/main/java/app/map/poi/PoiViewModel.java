package app.map.poi;

import C9.d_2;
import C9.k_2;

import Z9.B_2;
import Z9.v0_2;

import ca.X_2;
import ca.e0_2;
import ca.n0_2;

import qa.n_2;

import f1.K_2;
import f1.Z_2;

import o1.F_2;
import o1.L0_2;
import o1.M0_2;
import o1.i0_2;

import app.session.CacheStore;
import app.session.SessionHolder;

import app.biometric3.BaseViewModel;

import app.logcat.SingleEventLiveData;

import app.loyalty.FunctionAdapter;

import app.poi.NearestPoiFilter;
import app.poi.PoiData;

import de.renralia.ui.poi.model.PoiItem;

public final class PoiViewModel extends BaseViewModel {
    public final d_2 categoryFilter;
    public final d_2 distanceFilter;
    public final SingleEventLiveData events;
    public final d_2 favoriteFilter;
    public final K_2 isFavoriteOnly;
    public boolean isLoading;
    public final n0_2 isOnline;
    public final n0_2 isBusy;
    public boolean isRefreshing;
    public final K_2 isRouteActive;
    public final K_2 itemsState;
    public final K_2 title;
    public final K_2 sortState;
    public final n_2 locationSource;
    public final d_2 locationProvider;
    public final d_2 sortOrder;
    public final d_2 priceFilter;
    public final X_2 pagedItems;
    public final d_2 ratingFilter;
    public Integer selectedIndex;
    public PoiItem selectedItem;
    public PoiData poiData;
    public NearestPoiFilter currentFilter;
    public v0_2 searchJob;
    public v0_2 refreshJob;
    public v0_2 updateJob;
    public final d_2 settingsProvider;
    public final k_2 mapLoader;
    public final d_2 mapBounds;
    public final d_2 languageState;

    public PoiViewModel(PoiItem poiModel, d_2 adapterProvider, d_2 adapterProvider2, d_2 adapterProvider3, d_2 adapterProvider4, d_2 adapterProvider5, d_2 catalogService, k_2 websiteVisitor, d_2 dialogBuilder, d_2 controllerHolder, d_2 itemsProvider) {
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
        this.mapLoader = new k_2(mapLoaderProvider);
        this.itemsState = new K_2();
        // Starts from the same filter value that clearSelection resets to.
        this.currentFilter = new NearestPoiFilter(null, null, null, 255);
        n_2 locationSource = new n_2(new DependencyProvider(this, 0));
        this.locationSource = locationSource;
        M0_2 pagingConfig = new M0_2();
        // The pager reads from locationSource, so calling b() on it in ResetCoordinatesJob acts on
        // the source behind pagedItems.
        i0_2 pager = new i0_2(new L0_2(locationSource, null), null, pagingConfig);
        h1.a_2 scope = Z_2.j(this);
        this.pagedItems = F_2.a(pager.f, scope);
        this.isOnline = e0_2.b(Boolean.TRUE);
        Boolean notSet = Boolean.FALSE;
        this.isBusy = e0_2.b(notSet);
        K_2 observableValue = new K_2();
        observableValue.j("");
        this.title = observableValue;
        K_2 observableValue2 = new K_2();
        observableValue2.j(D9.x_2.H);
        this.sortState = observableValue2;
        K_2 observableValue3 = new K_2();
        observableValue3.j(notSet);
        this.isFavoriteOnly = observableValue3;
        K_2 observableValue4 = new K_2();
        observableValue4.j(notSet);
        this.isRouteActive = observableValue4;
        // itemsProvider.getValue() is called here, during construction. A session without a cache
        // is left as it is.
        CacheStore cacheStore = ((SessionHolder) itemsProvider.getValue()).cache;
        if (cacheStore != null) {
            cacheStore.enabled = false;
        }
        // Observers are attached only after every field and initial value is set, so a callback
        // fired on attach finds them assigned.
        ViewModelCallback titleObserver = new ViewModelCallback(this, 0);
        this.title.f(new FunctionAdapter(7, titleObserver));
        ViewModelCallback sortObserver = new ViewModelCallback(this, 1);
        this.sortState.f(new FunctionAdapter(7, sortObserver));
        ViewModelCallback favoriteObserver = new ViewModelCallback(this, 2);
        this.isFavoriteOnly.f(new FunctionAdapter(7, favoriteObserver));
    }

    public static final void restartRouteJob(PoiViewModel poiViewModel) {
        // Any earlier searchJob gets f(null) before the field is replaced, so only the newest
        // launch stays referenced.
        Z9.n0_2 job = poiViewModel.searchJob;
        if (job != null) {
            job.f(null);
        }
        poiViewModel.searchJob = B_2.r(Z_2.j(poiViewModel), poiViewModel.getNetwork().background, null, new SearchItemsJob(null, poiViewModel), 2);
    }

    @Override // app.biometric3.BaseViewModel
    public final void onFailure(Throwable th) {
        ViewModelCallback eventObserver = new ViewModelCallback(this, 3);
        handleCoroutineError(eventObserver, th);
    }

    public final void startLoading() {
        // The launched job is not stored, so each call starts another LoadItemsJob.
        B_2.r(Z_2.j(this), getNetwork().main, null, new LoadItemsJob(null, this), 2);
    }

    public final void clearSelection() {
        applyFilter(new NearestPoiFilter(null, null, null, 255));
        // The item is read into a local before the field is cleared, so SelectItemJob still
        // receives it.
        PoiItem poiModel = this.selectedItem;
        if (poiModel != null) {
            selectItem(poiModel);
        }
        this.selectedItem = null;
        ClearFilterEvent event = ClearFilterEvent.INSTANCE;
        SingleEventLiveData singleEventLiveData = this.events;
        // ClearFilterEvent is posted last, when selectedItem is already null.
        singleEventLiveData.j(event);
    }

    public final void applyFilter(NearestPoiFilter nearestPoiFilter) {
        // The new filter is stored and ResetCoordinatesJob launched only when this check on old
        // and new filter fails; otherwise nothing happens.
        if (!Q9.h.a(this.currentFilter, nearestPoiFilter)) {
            this.currentFilter = nearestPoiFilter;
            B_2.r(Z_2.j(this), ((aa.b_2) getNetwork().main).X, null, new ResetCoordinatesJob(null, this), 2);
        }
    }

    public final void selectItem(PoiItem poiModel) {
        B_2.r(Z_2.j(this), getNetwork().main, null, new SelectItemJob(null, this, poiModel), 2);
    }

    public final void refresh() {
        // isRefreshing drops to false, and the earlier refreshJob gets f(null) before the new
        // RefreshJob replaces it.
        this.isRefreshing = false;
        Z9.n0_2 job = this.refreshJob;
        if (job != null) {
            job.f(null);
        }
        this.refreshJob = B_2.r(Z_2.j(this), getNetwork().main, null, new RefreshJob(null, this), 2);
    }
}

/*
 * Drives the receipts list: each filter input notifies applyFilters, which turns the current
 * inputs into a DefinitionRegistry and passes it to setFilter only when it differs from the
 * current filter. setFilter stores the filter and launches ReceiptsReloadSuspend, which
 * invalidates the paging source factory behind the cached Pager flow in uiState. Row actions and
 * errors reach the screen as ReceiptEvent objects on events.
 */
package app.transactions;

import app.coroutines.CoroutineLauncher;
import androidx.paging.CachedPagingDataKt;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModelKt;

import app.auth3.SecretStoreHolder;
import app.biometric3.BaseViewModel;
import app.factory.SessionValidator;
import app.filter.DefinitionRegistry;
import app.loyalty.FunctionAdapter;
import app.logcat.SingleEventLiveData;
import app.logcat.ViewUtils;
import app.pin.ScreenInitializer;
import app.transactions.data.SessionHolder;
import app.transactions.data.TransactionPager;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.MainCoroutineDispatcher;
import fuel.ServiceType;
import androidx.paging.PagingConfig;
import androidx.paging.Pager;
import androidx.paging.InvalidatingPagingSourceFactory;

import java.time.LocalDate;

public final class ReceiptsViewModel extends BaseViewModel {
    /**
     * The filter last passed to setFilter, null when none is set; applyFilters compares the new
     * inputs with it so unchanged inputs start no reload.
     */
    public DefinitionRegistry currentFilter;
    /**
     * One-shot channel for ReceiptEvent values, posted by the list's handlers and by the error
     * callback.
     */
    public final SingleEventLiveData events;
    public final MutableLiveData filterSelected;

    /**
     * Index of the selected tab, 0 after construction; selectedTab is the same object.
     */
    public final MutableLiveData<Integer> tabIndex;
    public final SessionValidator loadUseCase;

    public final LiveData emailEnabled;

    public final LiveData downloadEnabled;

    public final MutableStateFlow emailAvailable;

    public final MutableStateFlow downloadAvailable;
    public final SecretStoreHolder analytics;
    public final SessionHolder preferences;

    /**
     * Paged transactions cached in viewModelScope, so several collectors and re-collection after a
     * configuration change share one loaded stream.
     */
    public final Flow uiState;

    /**
     * Calling invalidate() here invalidates every paging source it created, which is how a filter
     * change reloads the list.
     */
    public final InvalidatingPagingSourceFactory stateHolder;

    /**
     * The date-filter toggle: when false or unset, applyFilters drops both dates from the filter.
     */
    public final MutableLiveData<Boolean> emailChecked;

    /**
     * Only used in the early check of applyFilters; its value does not go into the
     * DefinitionRegistry.
     */
    public final MutableLiveData<Long> amount;

    public final MutableLiveData<LocalDate> fromDate;

    public final MutableLiveData<LocalDate> toDate;

    /**
     * Service type for the filter; null stands for no type.
     */
    public final MutableLiveData<ServiceType> accountFilter;
    /** The amount input under the name TransactionsFragment clears it by with the dates. */
    public final MutableLiveData<Long> extraFilter;
    /** The state the screen's binding (ListScreenBindingImpl) shows: tab, empty hint, content frame, date filters. */
    public final MutableLiveData<Integer> selectedTab;
    public final MutableLiveData<Boolean> empty;
    public final MutableLiveData<Boolean> contentVisible;
    public final MutableLiveData<LocalDate> leftFilter;
    public final MutableLiveData<LocalDate> rightFilter;
    /** Set from the list's load states (UpdateSelectionLambda): the empty hint and the loading animation. */
    public final StateFlag emptyState;
    public final StateFlag loadingState;
    public final TransactionPager transactionRepository;

    public ReceiptsViewModel(TransactionPager transactionRepository, SessionValidator loadUseCase, SecretStoreHolder analytics, SessionHolder preferences) {
        this.transactionRepository = transactionRepository;
        this.loadUseCase = loadUseCase;
        this.analytics = analytics;
        this.preferences = preferences;
        this.events = new SingleEventLiveData();
        this.tabIndex = new MutableLiveData<>();
        this.filterSelected = new MutableLiveData();
        this.emailChecked = new MutableLiveData<>();
        this.amount = new MutableLiveData<>();
        this.fromDate = new MutableLiveData<>();
        this.toDate = new MutableLiveData<>();
        this.accountFilter = new MutableLiveData<>();
        // Aliases, not copies: extraFilter is amount and selectedTab is tabIndex, as the two side
        // filters are the date LiveData, so either name reaches the same observers.
        this.extraFilter = this.amount;
        this.selectedTab = this.tabIndex;
        this.empty = new MutableLiveData<>(Boolean.FALSE);
        this.contentVisible = new MutableLiveData<>();
        this.leftFilter = this.fromDate;
        this.rightFilter = this.toDate;
        this.emptyState = new StateFlag(this.empty);
        this.loadingState = new StateFlag(this.loading);
        // InvalidatingPagingSourceFactory calls ScreenInitializer for each new paging source, so
        // after invalidate() the next source is built from it afresh.
        this.stateHolder = new InvalidatingPagingSourceFactory(new ScreenInitializer(15, this));
        PagingConfig config = new PagingConfig(10);
        Pager pager = new Pager(config, null, this.stateHolder);
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        this.uiState = CachedPagingDataKt.cachedIn(pager.getFlow(), scope);
        this.emailAvailable = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        Boolean bool = Boolean.FALSE;
        this.downloadAvailable = StateFlowKt.MutableStateFlow(bool);
        this.emailEnabled = ViewUtils.observeWithDelay(FlowLiveData.asLiveData(this.emailAvailable, ViewModelKt.getViewModelScope(this).getCoroutineContext()), ViewModelKt.getViewModelScope(this), new ReceiptToggleSuspend(2, null));
        this.downloadEnabled = ViewUtils.observeWithDelay(FlowLiveData.asLiveData(this.downloadAvailable, ViewModelKt.getViewModelScope(this).getCoroutineContext()), ViewModelKt.getViewModelScope(this), new EmailToggleSuspend(2, null));
        // These values exist before the observers below attach; observeForever delivers a held
        // value at once, so each observer runs applyFilters once on registration.
        this.tabIndex.setValue(0);
        this.emailChecked.setValue(bool);
        this.fromDate.setValue(null);
        this.toDate.setValue(null);
        this.amount.setValue(null);
        this.accountFilter.setValue(null);
        // With the toggle false, amount and service type null and no filter yet, each of these
        // first calls takes the early return and leaves currentFilter null, so construction starts
        // no reload.
        ViewModelCallback viewModelCallback = new ViewModelCallback(this, 0);
        this.emailChecked.observeForever(new FunctionAdapter(14, viewModelCallback));
        ViewModelCallback viewModelCallback2 = new ViewModelCallback(this, 1);
        this.fromDate.observeForever(new FunctionAdapter(14, viewModelCallback2));
        ViewModelCallback viewModelCallback3 = new ViewModelCallback(this, 2);
        this.toDate.observeForever(new FunctionAdapter(14, viewModelCallback3));
        ViewModelCallback viewModelCallback4 = new ViewModelCallback(this, 3);
        this.amount.observeForever(new FunctionAdapter(14, viewModelCallback4));
        ViewModelCallback viewModelCallback5 = new ViewModelCallback(this, 4);
        this.accountFilter.observeForever(new FunctionAdapter(14, viewModelCallback5));
    }

    public static final void applyFilters(ReceiptsViewModel receiptsViewModel) {
        LocalDate date;
        LocalDate date2;
        ServiceType serviceType;
        Boolean value = receiptsViewModel.emailChecked.getValue();
        // A null toggle counts as false.
        Boolean enabled = value == null ? Boolean.FALSE : value;
        Long value2 = receiptsViewModel.amount.getValue();
        // With the toggle off, no amount and no service type (the first tab, all), any filter is
        // cleared; the null check avoids a reload when none is set.
        if (!enabled.booleanValue() && value2 == null && receiptsViewModel.accountFilter.getValue() == null) {
            if (receiptsViewModel.currentFilter != null) {
                receiptsViewModel.setFilter(null);
            }
            return;
        }
        // Parts of the current filter, all null when no filter is set; compared below with the new
        // parts.
        DefinitionRegistry definitionRegistry = receiptsViewModel.currentFilter;
        LocalDate date3 = definitionRegistry != null ? (LocalDate) definitionRegistry.fromDate : null;
        LocalDate date4 = definitionRegistry != null ? (LocalDate) definitionRegistry.toDate : null;
        ServiceType serviceType2 = definitionRegistry != null ? (ServiceType) definitionRegistry.serviceType : null;
        // With the toggle off, the dates become null; the tab's service type applies either way.
        if (enabled.booleanValue()) {
            date = receiptsViewModel.fromDate.getValue();
        } else {
            date = null;
        }
        if (enabled.booleanValue()) {
            date2 = receiptsViewModel.toDate.getValue();
        } else {
            date2 = null;
        }
        serviceType = receiptsViewModel.accountFilter.getValue();
        // Worked case: toggle off, amount set, type null and no filter: every part is null on both
        // sides, so the method returns without creating a filter.
        if (Intrinsics.areEqual(date3, date) && Intrinsics.areEqual(date4, date2) && serviceType2 == serviceType) {
            return;
        }
        // Only dates and service type vary; e.g. toggle on with from date D, no to date and type T
        // yields a filter of (D, null, T).
        receiptsViewModel.setFilter(new DefinitionRegistry(date, date2, serviceType, 28, false));
    }

    public final void setFilter(DefinitionRegistry filter) {
        if (Intrinsics.areEqual(this.currentFilter, filter)) {
            return;
        }
        // The new filter is stored before the reload is launched, so currentFilter already holds
        // it when ReceiptsReloadSuspend runs.
        this.currentFilter = filter;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), ((MainCoroutineDispatcher) getNetwork().main).getImmediate(), null, new ReceiptsReloadSuspend(null, this), 2);
    }

    @Override
    public final void onFailure(Throwable e) {
        // Mode 5 of ViewModelCallback wraps an ErrorParams in OpenTransaction and posts it on
        // events.
        handleCoroutineError(new ViewModelCallback(this, 5), e);
    }
}

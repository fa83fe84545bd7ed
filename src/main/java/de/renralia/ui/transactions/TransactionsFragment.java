/*
 * Receipts list screen that binds a ListScreenBinding to a ReceiptsViewModel, builds three tabs
 * and shows a MailAdapter list with dividers. It also wires observers for the email toggle, tab
 * index, date range, events and filter. The selectionMode LiveData switches the screen between
 * normal and multi-select. Entering closes open swipe rows and locks dragging; leaving unlocks
 * them and clears the selection; the options menu layout follows the flag. Date-picker results
 * (request 1 for the from date, 2 for the to date) update the range so it never inverts. Swipe
 * states and the selection are saved to the instance-state bundle.
 */
package de.renralia.ui.transactions;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;
import kotlin.UnsafeLazyImpl;
import kotlin.LazyThreadSafetyMode;

import androidx.appcompat.content.res.AppCompatResources;
import app.flow.LazyFactory;

import spread.SpreadList;

import callbacks.SelectionCallback;

import listeners.SelectionListener;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ListScreenBinding;
import app.ui.binding.ListScreenBindingImpl;

import app.coroutines.CoroutineLauncher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.impl.w0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.renralia.ui.transactions.widget.TabLayout;

import de.renralia.core.ui.view.SwipeRevealLayout;

import androidx.lifecycle.MutableLiveData;

import app.pin.ScreenInitializer;

import suppliers.OwnerSupplier;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.loyalty.FunctionAdapter;
import app.biometric3.BaseToolbarFragment;
import androidx.databinding.DataBindingUtil;
import app.dialogs.ServiceDefinition;
import kotlinx.coroutines.MainCoroutineDispatcher;
import app.logcat.SingleEventLiveData;
import transactions.Transaction2;
import receipts.DateFilterObserver;
import receipts.PostpayEventKind;
import app.transactions.ReceiptsRefreshSuspend;
import app.transactions.ReceiptsViewModel;
import receipts.RestoreStateJob;
import receipts.TabSelectionListener;
import app.transactions.TransactionsClickListener;
import app.transactions.TransactionsCollector;
import app.transactions.TransactionsEventHandler;
import app.transactions.TransactionsProvider;
import app.transactions.UiEvent;
import ui.recycler.SavedStateTracker;
import swipe.SwipeStateStore;
import talriza.MailAdapter;
import decoration.ItemDivider;
import decoration.SeparatorDecoration;
import v4.TabEntry;

public final class TransactionsFragment extends ToolbarFragmentBridge {

  // When set, the next "select all" press selects every row; otherwise it clears the selection.
  public boolean selectAllNext;

  @Override
  public final int getLayoutId() {
    return layoutId;
  }

  @Override
  public final boolean hasNavigationView() {
    return navigationView;
  }

  public TransactionsFragment() {
    layoutId = 2131558591;
    toolbarEnabled = true;
    navigationView = true;
    TransactionsProvider viewModelProvider = new TransactionsProvider(this, 1);
    OwnerSupplier supplier = new OwnerSupplier(8, this);
    // The view model is built unsynchronized on the first getViewModel call and reused for the
    // fragment's lifetime.
    this.viewModelLazy = LazyFactory.create(LazyThreadSafetyMode.NONE, new ServiceDefinition(this, supplier, viewModelProvider, 24));
    // selectionMode starts as FALSE, so the Boolean casts in isDataProtectionScreen and
    // shouldShowMenu do not unbox null unless something stores null later.
    this.selectionMode = new MutableLiveData(Boolean.FALSE);
    // The adapter belongs to the fragment, not to the view, so every createContentView attaches
    // the same MailAdapter instance.
    this.adapterLazy = new UnsafeLazyImpl(new TransactionsProvider(this, 0));
  }

  @Override
  public final boolean isToolbarEnabled() {
    return toolbarEnabled;
  }

  /**
   * The list is [label, ...args], formatted with "%s %d", then a space is appended. For example,
   * label X with args (3) gives "X 3 ". Only the first extra argument is used; a non-integer first
   * argument throws IllegalFormatConversionException, and having none throws
   * MissingFormatArgumentException.
   */
  public static final void setCountTitle(TransactionsFragment transactionsFragment, Object... args) {
    transactionsFragment.titleOverridden = true;
    Activity activity = transactionsFragment.requireActivity();
    SpreadList spread = new SpreadList(1);
    String label = transactionsFragment.m0(2132017396);
    ArrayList items = spread.items;
    items.add(label);
    spread.addSpread(args);
    Object[] formatArgs = items.toArray(new Object[items.size()]);
    activity.setTitle(String.format("%s %d", Arrays.copyOf(formatArgs, formatArgs.length)).concat(" "));
  }

  @Override
  public final View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    setTitleFormatted(2132017720);
    setNavIcon(2131231058);
    ReceiptsViewModel refreshViewModel = this.getViewModel();
    // Using the immediate main dispatcher lets the refresh start synchronously when already on the
    // main thread, before the binding is even inflated.
    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(refreshViewModel), ((MainCoroutineDispatcher) refreshViewModel.getDispatchers().dispatcher).getImmediate(), null, new ReceiptsRefreshSuspend(null, refreshViewModel), 2);
    ListScreenBinding binding = (ListScreenBinding) DataBindingUtil.inflate(inflater, 2131558500, parent, false);
    binding.setLifecycleOwner(this.getViewLifecycleOwner());
    ReceiptsViewModel bindingViewModel = this.getViewModel();
    ListScreenBindingImpl bindingImpl = (ListScreenBindingImpl) binding;
    bindingImpl.viewModel = bindingViewModel;
    synchronized (bindingImpl) {
      // In ListScreenBindingImpl the view model corresponds to dirty bit 0x10; together with the
      // notify and rebind calls, this makes the layout pick up the view model.
      bindingImpl.dirtyFlags |= 0x10L;
    }
    bindingImpl.notifyPropertyChanged(14);
    bindingImpl.requestRebind();
    TabLayout tabs = binding.tabs;
    TabEntry firstTab = tabs.f();
    firstTab.setLabel(this.l0().b(2132017358));
    // The second argument is true only for the first tab, while tabs.L is still empty.
    tabs.a(firstTab, tabs.L.isEmpty());
    TabEntry secondTab = tabs.f();
    secondTab.setLabel(this.l0().b(2132017401));
    tabs.a(secondTab, tabs.L.isEmpty());
    TabEntry thirdTab = tabs.f();
    thirdTab.setLabel(this.l0().b(2132017361));
    tabs.a(thirdTab, tabs.L.isEmpty());
    RecyclerView list = binding.list;
    list.setAdapter(this.getAdapter());
    list.getContext();
    list.setLayoutManager(new LinearLayoutManager(requireContext()));
    ItemDivider decoration = new SeparatorDecoration(list.getContext(), 0, 12);
    Drawable drawable = AppCompatResources.getDrawable(list.getContext(), 2131231093);
    // A missing divider drawable aborts view creation with IllegalArgumentException instead of
    // adding an empty divider.
    if (drawable == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    decoration.divider = drawable;
    list.addItemDecoration(decoration);
    TabSelectionListener tabListener = new TabSelectionListener(0, this);
    ArrayList tabListeners = binding.tabs.O0;
    // The listener is added only if no equal listener is already registered.
    if (!tabListeners.contains(tabListener)) {
      tabListeners.add(tabListener);
    }
    ConstraintLayout filterPanel = binding.filterPanel;
    SavedStateTracker actionHelper = this.getAdapter().getActionHelper();
    actionHelper.listeners.add(new SelectionCallback(5, this));
    // The saved bundle is wrapped in a Ref so that RestoreStateJob holds a mutable reference to
    // it. The job runs in the view lifecycle scope and is cancelled when the view is destroyed.
    Ref.ObjectRef savedState = new Ref.ObjectRef();
    savedState.element = savedInstanceState;
    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), null, null, new RestoreStateJob(null, savedState, binding, this), 3);
    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), null, null, new TransactionsCollector(this, null), 3);
    this.getViewModel().emailChecked.observe(this.getViewLifecycleOwner(), new FunctionAdapter(2, new TransactionsEventHandler(this, 0)));
    // selectionMode and tabIndex both drive the filter panel, through PostpayEventKind modes 1 and
    // 0 respectively.
    this.selectionMode.observe(this.getViewLifecycleOwner(), new FunctionAdapter(13, new PostpayEventKind(this, filterPanel, 1)));
    this.getViewModel().tabIndex.observe(this.getViewLifecycleOwner(), new FunctionAdapter(2, new PostpayEventKind(this, filterPanel, 0)));
    filterPanel.findViewById(2131362706).setOnClickListener(new TransactionsClickListener(this, 0));
    filterPanel.findViewById(2131362710).setOnClickListener(new TransactionsClickListener(this, 1));
    (this.getViewModel()).fromDate.observe(this.getViewLifecycleOwner(), new FunctionAdapter(2, new DateFilterObserver(binding, this, 0)));
    (this.getViewModel()).toDate.observe(this.getViewLifecycleOwner(), new FunctionAdapter(2, new DateFilterObserver(binding, this, 1)));
    (this.getViewModel()).events.observe(this.getViewLifecycleOwner(), new FunctionAdapter(2, new TransactionsEventHandler(this, 1)));
    ReceiptsViewModel viewModel = this.getViewModel();
    // An initial SHOW_ENABLED or SHOW_DISABLED event, chosen by the analytics setting, is posted
    // only while no load is active; during a load nothing is posted here.
    if (!viewModel.loadUseCase.isActive()) {
      boolean enabled = viewModel.analytics.settings.isEnabled();
      SingleEventLiveData events = viewModel.events;
      if (enabled)
        events.setValue(UiEvent.SHOW_ENABLED);
      else
        events.setValue(UiEvent.SHOW_DISABLED);
    }
    this.getViewModel().filterSelected.observe(this.getViewLifecycleOwner(), new FunctionAdapter(2, new TransactionsEventHandler(this, 2)));
    this.adapter = binding;
    k0(new ScreenInitializer(14, binding));
    return binding.root;
  }

  @Override
  public final boolean isDataProtectionScreen() {
    // In selection mode this leaves selection mode and returns true; otherwise it changes nothing
    // and returns false.
    if (((Boolean) selectionMode.getValue()).booleanValue()) {
      exitSelectionMode();
      return true;
    }
    return false;
  }

  @Override
  public final boolean shouldShowMenu() {
    // This toggles selection mode and always returns true.
    if (((Boolean) selectionMode.getValue()).booleanValue())
      exitSelectionMode();
    else {
      selectionMode.setValue(Boolean.TRUE);
      MailAdapter adapter = this.getAdapter();
      adapter.selectionMode = true;
      SwipeStateStore swipeStateStore = adapter.swipeStates;
      // The loop runs only on the first lock. Rows whose stored state is 2 or 3 are closed, and
      // every row with a known layout is drag-locked. Setting dragLocked afterwards makes repeated
      // calls skip the loop.
      if (!swipeStateStore.dragLocked) {
        Iterator it = swipeStateStore.states.entrySet().iterator();
        while (it.hasNext()) {
          Map.Entry entry = (Map.Entry) it.next();
          String str = (String) entry.getKey();
          int intValue = ((Number) entry.getValue()).intValue();
          Map map = swipeStateStore.layouts;
          if (intValue == 2 || intValue == 3) {
            SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) map.get(str);
            if (swipeRevealLayout != null)
              swipeRevealLayout.close(true);
          }
          SwipeRevealLayout swipeRevealLayout2 = (SwipeRevealLayout) map.get(str);
          if (swipeRevealLayout2 != null)
            swipeRevealLayout2.setDragLocked(true);
        }
        swipeStateStore.dragLocked = true;
      }
      SavedStateTracker tracker = adapter.getActionHelper();
      // Disabling the tracker and updating it from its source stops swipe actions while rows are
      // being selected.
      tracker.enabled = false;
      tracker.update(tracker.source);
      adapter.a.b();
    }
    return true;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    f0();
  }

  @Override
  public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Comparing against FALSE means a null value also picks the selection-mode menu.
    if (Intrinsics.areEqual(this.selectionMode.getValue(), Boolean.FALSE))
      inflater.inflate(2131689476, menu);
    else inflater.inflate(2131689477, menu);
    MenuItem invoiceChecked = menu.findItem(2131361879);
    // The item exists only in one of the menus. Its icon follows emailChecked, and null counts as
    // unchecked.
    if (invoiceChecked != null) {
      if (
          Intrinsics.areEqual(this.getViewModel().emailChecked.getValue(), Boolean.TRUE))
        invoiceChecked.setIcon(2131230958);
      else
        invoiceChecked.setIcon(2131230959);
    }
    n0(menu);
  }

  /**
   * This mirrors entering selection mode. It walks the stored layouts rather than the states,
   * removes each key from lockedKeys and unlocks it. It then re-enables the tracker and clears the
   * selection.
   */
  public final void exitSelectionMode() {
    selectionMode.setValue(Boolean.FALSE);
    MailAdapter adapter = this.getAdapter();
    adapter.selectionMode = false;
    SwipeStateStore swipeStateStore = adapter.swipeStates;
    if (swipeStateStore.dragLocked) {
      Iterator it2 = swipeStateStore.layouts.entrySet().iterator();
      while (it2.hasNext()) {
        Map.Entry entry2 = (Map.Entry) it2.next();
        String str2 = (String) entry2.getKey();
        SwipeRevealLayout swipeRevealLayout2 = (SwipeRevealLayout) entry2.getValue();
        swipeStateStore.lockedKeys.remove(str2);
        swipeRevealLayout2.setDragLocked(false);
      }
      swipeStateStore.dragLocked = false;
    }
    SavedStateTracker tracker2 = adapter.getActionHelper();
    tracker2.enabled = true;
    tracker2.update(tracker2.source);
    tracker2.clear();
    adapter.a.b();
  }

  public final MailAdapter getAdapter() {
    return (MailAdapter) adapterLazy.getValue();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    boolean onOptionsItemSelectedResult = true;
    if (itemId == 2131361879) {
      ReceiptsViewModel viewModel = this.getViewModel();
      MutableLiveData emailChecked = viewModel.emailChecked;
      Object current = emailChecked.getValue();
      Boolean checked = Boolean.TRUE;
      // A null value counts as unchecked, so the first press sets TRUE. Turning the flag off also
      // clears fromDate, toDate and extraFilter.
      emailChecked.setValue(!Intrinsics.areEqual(current, checked));
      if (!Intrinsics.areEqual(emailChecked.getValue(), checked)) {
        viewModel.fromDate.setValue(null);
        viewModel.toDate.setValue(null);
        viewModel.extraFilter.setValue(null);
      }
    } else if (itemId == 2131361907) {
      // When the flag is set, every row index is appended to the selection with its item, but only
      // Transaction2 items are marked selected. The row count n is read once before the loop. Each
      // listener then gets a single range change from 0 to the current size. Since the flag starts
      // false, the first press clears the selection and only the second press selects all.
      if (this.selectAllNext) {
        SavedStateTracker tracker = this.getAdapter().getActionHelper();
        w0_2 source = tracker.source;
        int n = ((MailAdapter) source.H).snapshot().size();
        for (int i = 0; i < n; i++) {
          if (source.s(i) instanceof Transaction2) {
            ((Transaction2) source.s(i)).isSelected = true;
          }
          tracker.selected.append(i, source.s(i));
        }
        for (SelectionListener handler : (CopyOnWriteArraySet<SelectionListener>) tracker.listeners) {
          handler.onRangeChanged(0, ((MailAdapter) source.H).snapshot().size());
        }
        tracker.update(source);
        this.selectAllNext = false;
        this.getAdapter().a.b();
      } else {
        // Clearing sets the flag, so the next press selects all rows.
        this.getAdapter().getActionHelper().clear();
        this.selectAllNext = true;
        this.getAdapter().a.b();
      }
    } else
      onOptionsItemSelectedResult = false;
    return onOptionsItemSelectedResult;
  }

  @Override
  public final ReceiptsViewModel getViewModel() {
    return ((ReceiptsViewModel) this.viewModelLazy.getValue());
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    // Each swipe state is stored as an int under its row key inside a nested bundle, and the
    // selection is stored as a sparse parcelable array.
    MailAdapter adapter = this.getAdapter();
    SwipeStateStore helper = adapter.swipeStates;
    Bundle state = new Bundle();
    Iterator it = helper.states.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      state.putInt((String) entry.getKey(), ((Number) entry.getValue()).intValue());
    }
    outState.putBundle("ViewBinderHelper_Bundle_Map_Key", state);
    outState.putSparseParcelableArray("selection", adapter.getActionHelper().selected);
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // -1 is RESULT_OK. A successful result without an Intent throws; a cancelled result is
    // ignored.
    if (requestCode == 1 && resultCode == -1) {
      if (data == null) {
        throw new IllegalArgumentException("Required value was null.");
      }
      // The month extra is zero-based, so 0 becomes January. Values outside the calendar, such as
      // day 31 in a 30-day month, make LocalDate.of throw DateTimeException.
      LocalDate localDate = LocalDate.of(data.getIntExtra("date_year", 2019),
          data.getIntExtra("date_month", 0) + 1,
          data.getIntExtra("date_day", 1)
      );
      LocalDate d = (LocalDate) getViewModel().toDate.getValue();
      // If the new from date is after the current to date, the to date moves to the same day, so
      // the range never inverts.
      if (d != null && d.compareTo(localDate) < 0) {
        getViewModel().toDate.setValue(localDate);
      }
      getViewModel().fromDate.setValue(localDate);
    } else if (requestCode == 2 && resultCode == -1) {
      LocalDate localDateFrom = (LocalDate) getViewModel().fromDate.getValue();
      if (data == null) {
        throw new IllegalArgumentException("Required value was null.");
      }
      LocalDate localDate = LocalDate.of(data.getIntExtra("date_year", 2019),
          data.getIntExtra("date_month", 0) + 1,
          data.getIntExtra("date_day", 1)
      );
      // Symmetrically, a to date earlier than the current from date pulls the from date back to
      // match it.
      if (localDateFrom != null && localDateFrom.compareTo(localDate) > 0) {
        getViewModel().fromDate.setValue(localDate);
      }
      getViewModel().toDate.setValue(localDate);
    }
  }

  public final int layoutId;
  public final boolean toolbarEnabled;
  public final boolean navigationView;
  public final Lazy viewModelLazy;
  public final MutableLiveData selectionMode;
  public final UnsafeLazyImpl adapterLazy;
}

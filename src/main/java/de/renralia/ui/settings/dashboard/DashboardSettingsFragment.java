/*
 * Shows dashboard sections in a RecyclerView with touch handling from an ItemTouchHelper. Each
 * time the content view is built, it merges the stored selection with the pinned sections into one
 * list of ItemViewModel entries, each flagged by whether it is selected, and pushes that list into
 * the WidgetOrderViewModel's sectionItems. The RecyclerView and the touch callback share one
 * lazily created WidgetOrderCallback adapter, so gestures act on the adapter that is shown.
 * Changes to sectionItems are observed for the view's lifetime. Navigation arguments read through
 * the viewModel field decide whether a back icon is shown.
 */
package de.renralia.ui.settings.dashboard;

import D9.o_2;

import kotlin.collections.CollectionsKt;

import app.loyalty.FunctionAdapter;
import app.loyalty.ResourceReleaser;
import app.loyalty.ServiceFactory;

import kotlin.Lazy;
import kotlin.UnsafeLazyImpl;
import kotlin.LazyThreadSafetyMode;


import dashboard.sections.DashboardSection;

import app.flow.LazyFactory;

import app.pin.ScreenInitializer;

import navargs.DefinitionRegistry;

import app.callbacks.CallbackLambda;

import app.ui.binding.RecyclerBindingBase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.renralia.R;

import androidx.lifecycle.MutableLiveData;

import ui.decoration.DividerItemDecoration;

import dashboard.DashboardCallback;
import dashboard.DashboardArgs;
import app.dashboard.WidgetOrderViewModel;

import state.SectionState;

import app.ui.widgets.ItemViewModel;

import app.dashboard.adapter.WidgetOrderCallback;
import sectionlist.SectionMoveCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.biometric3.BaseViewModel;
import app.biometric3.BaseToolbarFragment;

import kotlin.jvm.internal.Reflection;

public final class DashboardSettingsFragment extends BaseToolbarFragment {
    /** The content view's binding while the view exists (cleared when the view goes). */
    public androidx.databinding.ViewDataBinding binding;
    public ItemTouchHelper itemTouchHelper;
    /**
     * Its value is read as DashboardArgs, and createContentView only consults its showNavIcon
     * flag.
     */
    public final DefinitionRegistry viewModel = new DefinitionRegistry(Reflection.getOrCreateKotlinClass(DashboardArgs.class), 17, new DashboardCallback(0, this));
    public final Lazy dashboardViewModel;
    public final UnsafeLazyImpl adapter;

    public DashboardSettingsFragment() {
        DashboardCallback callback = new DashboardCallback(1, this);
        this.dashboardViewModel = LazyFactory.create(LazyThreadSafetyMode.NONE, new ServiceFactory(this, callback, 19));
        ScreenInitializer screenInitializer = new ScreenInitializer(2, this);
        // UnsafeLazyImpl builds the adapter on the first getValue without locking, so the
        // RecyclerView and the SectionMoveCallback receive the same instance.
        this.adapter = new UnsafeLazyImpl(screenInitializer);
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The lazy WidgetOrderViewModel is created here at the latest, before the list is built
        // from its sectionState.
        WidgetOrderViewModel dashboardModel = (WidgetOrderViewModel)dashboardViewModel.getValue();
        MutableLiveData sectionItems = dashboardModel.sectionItems;
        SectionState sectionState = dashboardModel.sectionState;
        List selectedSections = sectionState.store.getAll();
        ArrayList pinned = sectionState.pinned;
        // selected sections first, then the pinned ones that are not selected yet
        Set sections = CollectionsKt.toMutableSet((Iterable)selectedSections);
        // Example: selected [A, B] and pinned [B, C] give the set {A, B, C} with B kept once, and
        // the loop below turns it into (A, true), (B, true), (C, false).
        CollectionsKt.addAll(sections, pinned);
        ArrayList arrayList = new ArrayList<>(o_2.h(sections));
        for (DashboardSection dashboardSection : (Set<DashboardSection>)sections) {
            arrayList.add(new ItemViewModel(dashboardSection, selectedSections.contains(dashboardSection)));
        }
        // This replaces whatever sectionItems held, so each new view starts again from the stored
        // selection plus the pinned sections.
        sectionItems.setValue(arrayList);
        setTitleFormatted(R.string.settings_dashboard_title);
        // When showNavIcon is false, this method sets no navigation icon at all.
        if (((DashboardArgs)viewModel.getValue()).showNavIcon) {
            setNavIcon(R.drawable.icon_back);
        }
        RecyclerBindingBase recyclerBinding = RecyclerBindingBase.inflate(inflater, container, false);
        recyclerBinding.setLifecycleOwner(getViewLifecycleOwner());
        getViewModel();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        RecyclerView recyclerView = recyclerBinding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), 2131165404, 8, 0));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter((WidgetOrderCallback)adapter.getValue());
        ItemTouchHelper touchHelper = new ItemTouchHelper(new SectionMoveCallback((WidgetOrderCallback)adapter.getValue()));
        touchHelper.attachToRecyclerView(recyclerView);
        this.itemTouchHelper = touchHelper;
        ((WidgetOrderViewModel)dashboardViewModel.getValue()).sectionItems.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new CallbackLambda(22, this)));
        binding = recyclerBinding;
        addViewCreatedListener(new ResourceReleaser(recyclerBinding, 11, this));
        return recyclerBinding.getRoot();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (WidgetOrderViewModel)dashboardViewModel.getValue();
    }
}

package de.renralia.ui.settings.dashboard;

import app.loyalty.FunctionAdapter;
import app.loyalty.ResourceReleaser;
import app.loyalty.ServiceFactory;

import lazy.LazyDelegate;
import lazy.LazyInitializer;
import lazy.LazyMode;

import app.collections.CollectionExtensionsKt;
import app.collections.CollectionUtils;
import collections.CollectionsHelper;

import dashboard.sections.DashboardSection;

import app.flow.LazyFactory;

import app.pin.ScreenInitializer;

import navigation.DefinitionRegistry;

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

import lifecycle.ObservableValue;

import ui.decoration.DividerItemDecoration;

import dashboard.DashboardCallback;
import dashboard.DashboardArgs;
import dashboard.DashboardViewModel;

import state.SectionState;

import items.ItemViewModel;

import sectionlist.DashboardAdapter;
import sectionlist.SectionMoveCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.biometric3.BaseViewModel;
import app.biometric3.BaseToolbarFragment;

import reflection.KClassFactory;

public final class DashboardSettingsFragment extends BaseToolbarFragment {
    public ItemTouchHelper itemTouchHelper;
    /**
     * Holds the screen's DashboardArgs. Only showNavIcon is read, and it decides whether the back
     * icon is shown.
     */
    public final DefinitionRegistry viewModel = new DefinitionRegistry(KClassFactory.of(DashboardArgs.class), 17, new DashboardCallback(0, this));
    public final LazyDelegate dashboardViewModel;
    public final LazyInitializer adapter;

    public DashboardSettingsFragment() {
        DashboardCallback callback = new DashboardCallback(1, this);
        this.dashboardViewModel = LazyFactory.create(LazyMode.NONE, new ServiceFactory(this, callback, 19));
        ScreenInitializer screenInitializer = new ScreenInitializer(2, this);
        // The adapter is built by the screen initializer on its first getValue(). Both setAdapter
        // and SectionMoveCallback request it.
        this.adapter = new LazyInitializer(screenInitializer);
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DashboardViewModel dashboardModel = (DashboardViewModel)dashboardViewModel.getValue();
        ObservableValue sectionItems = dashboardModel.sectionItems;
        SectionState sectionState = dashboardModel.sectionState;
        // The item list is rebuilt on every view creation from the stored selection plus the
        // pinned list. This overwrites whatever sectionItems held before.
        List selectedSections = sectionState.store.getAll();
        ArrayList pinned = sectionState.pinned;
        // selected sections first, then the pinned ones that are not selected yet
        Set sections = CollectionExtensionsKt.toMutableSet((Iterable)selectedSections);
        // A pinned section that is already selected is not added twice, because the set drops
        // duplicates. Example: selected [A, C] and pinned [B, C] give A, C, B.
        CollectionsHelper.addAll(sections, pinned);
        ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(sections));
        for (DashboardSection dashboardSection : (Set<DashboardSection>)sections) {
            // The flag is true only for sections in the stored selection. In the example, A and C
            // are true and B is false.
            arrayList.add(new ItemViewModel(dashboardSection, selectedSections.contains(dashboardSection)));
        }
        // Set before the sectionItems observer below is registered.
        sectionItems.setValue(arrayList);
        setTitleFormatted(R.string.settings_dashboard_title);
        if (((DashboardArgs)viewModel.getValue()).showNavIcon) {
            setNavIcon(R.drawable.icon_back);
        }
        RecyclerBindingBase recyclerBinding = RecyclerBindingBase.inflate(inflater, container, false);
        recyclerBinding.setLifecycleOwner(getViewLifecycleOwner());
        getViewModel();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        RecyclerView recyclerView = recyclerBinding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        // The last three constructor arguments are passed through unchanged to
        // DividerItemDecoration.
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), 2131165404, 8, 0));
        // Declares that content changes do not alter the RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter((DashboardAdapter)adapter.getValue());
        // Dragging is handled by SectionMoveCallback on the adapter. The helper is kept in
        // itemTouchHelper after it is attached.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new SectionMoveCallback((DashboardAdapter)adapter.getValue()));
        touchHelper.attachToRecyclerView(recyclerView);
        this.itemTouchHelper = touchHelper;
        ((DashboardViewModel)dashboardViewModel.getValue()).sectionItems.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new CallbackLambda(22, this)));
        binding = recyclerBinding;
        // The listener receives the binding as well as the fragment.
        addViewCreatedListener(new ResourceReleaser(recyclerBinding, 11, this));
        return recyclerBinding.getRoot();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (DashboardViewModel)dashboardViewModel.getValue();
    }
}

/*
 * Shows a list titled with the notifications string, in a RecyclerView backed by a lazily created
 * ItemAdapter and a MainViewModel obtained on first access. Building the content view wires three
 * things to the model. Its lock LiveData feeds a callback on the adapter, and its eventBus feeds
 * an EventDispatcher for this fragment. An EventCollector coroutine is launched in the model's
 * viewModelScope on the main immediate dispatcher. isFullscreen always returns true through
 * isStandalone.
 */
package de.renralia.ui.settings.notifications;

import androidx.lifecycle.ViewModelKt;

import app.loyalty.FunctionAdapter;
import app.loyalty.ServiceFactory;

import kotlin.Lazy;
import kotlin.UnsafeLazyImpl;
import kotlin.LazyThreadSafetyMode;

import app.flow.LazyFactory;

import app.ui.binding.ListBaseBinding;

import app.coroutines.CoroutineLauncher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.renralia.R;


import app.pin.ScreenInitializer;

import dashboard.DashboardCallback;

import app.events.MainViewModel;

import app.ui.binding2.ItemAdapter;

import ui.decoration.SeparatorItemDecoration;

import app.callbacks.CallbackLambda;

import app.events.EventDispatcher;
import events.EventCollector;

import app.biometric3.BaseToolbarFragment;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class NotificationsFragment extends BaseToolbarFragment {
    public final UnsafeLazyImpl adapter;
    public final boolean showToolbar = true;
    public final Lazy viewModel;

    public NotificationsFragment() {
        DashboardCallback callback = new DashboardCallback(2, this);
        this.viewModel = LazyFactory.create(LazyThreadSafetyMode.NONE, new ServiceFactory(this, callback, 20));
        // The adapter is built without locking on its first getValue, and the RecyclerView and the
        // lock observer both use that one instance.
        this.adapter = new UnsafeLazyImpl(new ScreenInitializer(7, this));
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitleFormatted(R.string.act_notifications);
        ListBaseBinding listBinding = ListBaseBinding.inflate(inflater, container, false);
        listBinding.setLifecycleOwner(getViewLifecycleOwner());
        getViewModel();
        RecyclerView recyclerView = listBinding.recyclerView;
        recyclerView.setAdapter((ItemAdapter)adapter.getValue());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new SeparatorItemDecoration(requireContext()));
        // lock updates go straight to the adapter rather than to this fragment, and they stop when
        // the view is destroyed.
        getViewModel().lock.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new CallbackLambda(29, (ItemAdapter)adapter.getValue())));
        getViewModel().eventBus.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new EventDispatcher(0, this)));
        // Main.immediate runs the collector at once when already on the main thread instead of
        // posting it. The job belongs to viewModelScope, so it lives until the view model is
        // cleared, and each new content view starts another one.
        MainViewModel notificationsModel = getViewModel();
        // last argument is the default-argument mask
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(notificationsModel), ((MainCoroutineDispatcher) notificationsModel.getNetwork().main).getImmediate(), null, new EventCollector(null, notificationsModel), 2);
        addViewCreatedListener(new ScreenInitializer(8, listBinding));
        return listBinding.getRoot();
    }

    @Override
    public final MainViewModel getViewModel() {
        return (MainViewModel)viewModel.getValue();
    }

    /** showToolbar as the settings sub-screens report it (ChangeCodeCurrentCodeFragment). */
    @Override
    public final boolean isFullscreen() {
        return isStandalone();
    }

    /**
     * Always true, because showToolbar is final and set to true.
     */
    public final boolean isStandalone() {
        return this.showToolbar;
    }
}

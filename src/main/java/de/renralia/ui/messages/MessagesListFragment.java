/*
 * Lists messages in a RecyclerView whose adapter and scroll state live on the fragment, so both
 * outlast the view. createContentView takes the scroll state from the saved bundle when present
 * and from recyclerViewState otherwise, builds a fresh layout manager, starts two collectors in
 * the view's lifecycle scope, observes the view model's events and launches the pending load in
 * the view model's scope. onPause and onSaveInstanceState both refresh recyclerViewState from the
 * layout manager; the latter also stores it in the bundle.
 */
package de.renralia.ui.messages;

import androidx.lifecycle.ViewModelKt;

import app.loyalty.FunctionAdapter;
import app.loyalty.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import actions.ReceiptStateAction;

import app.flow.LazyFactory;

import app.callbacks.ListCallback;
import app.callbacks.LayoutStateCollector;
import app.callbacks.FlowStateCollector;
import app.callbacks.CollectorContinuation;
import app.callbacks.MainViewModel;
import app.callbacks.CallbackProvider;

import app.adapter.ItemAdapter;

import app.ui.binding.RecyclerBaseBinding;

import app.coroutines.CoroutineLauncher;


import app.biometric3.BaseToolbarFragment;

import kotlinx.coroutines.MainCoroutineDispatcher;

import ui.decoration.SeparatorItemDecoration;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class MessagesListFragment extends BaseToolbarFragment {

    /**
     * Rebuilt in every createContentView call; null before the first one.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Last saved scroll state; it survives view recreation while the fragment instance lives,
     * covering rebuilds where savedState is null.
     */
    public Parcelable recyclerViewState;
    /**
     * Not synchronized (LazyThreadSafetyMode.NONE); read it from the main thread only.
     */
    public final Lazy viewModel = LazyFactory.lazy(
            LazyThreadSafetyMode.NONE,
            new ServiceFactory(
                    this,
                    new CallbackProvider(1, this),
                    7)
    );
    /**
     * Created once per fragment, so the same adapter and its items are reattached to each new
     * RecyclerView.
     */
    public final ItemAdapter adapter = new ItemAdapter(new ListCallback(this, 0));
    public final boolean isToolbarVisible = true;

    @Override
    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModel.getValue();
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        setTitle(2132017570);

        Parcelable parcelable;
        // The bundle wins when it holds a value; if savedState is null or lacks the key, the value
        // onPause or onSaveInstanceState last stored in the field is kept.
        if (savedState == null || (parcelable = savedState.getParcelable("recycler_view_state")) == null) {
            parcelable = recyclerViewState;
        }
        recyclerViewState = parcelable;

        RecyclerBaseBinding binding = (RecyclerBaseBinding) DataBindingUtil.inflate(inflater, 2131558483, container, false);
        binding.setLifecycleOwner(getOwner());

        // Reads the lazy value once, creating the view model now if it does not exist yet.
        getViewModel();
        requireActivity().getApplicationContext();

        // Orientation 1 is LinearLayoutManager.VERTICAL and reverseLayout is false, so items run
        // top to bottom.
        layoutManager = new LinearLayoutManager(requireContext(), 1, false);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = this.layoutManager;
        recyclerView.setLayoutManager(layoutManager == null ? null : layoutManager);
        recyclerView.addItemDecoration(new SeparatorItemDecoration(requireActivity(), 2131165847, 8));

        // Both collectors run in the view owner's lifecycle scope, so they are cancelled with the
        // view and launched again for each new view.
        CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getOwner()), null, null, new LayoutStateCollector(this, null), 3);
        CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getOwner()), null, null, new FlowStateCollector(this, null), 3);

        getViewModel().events.observe(getOwner(), new FunctionAdapter(2, new ListCallback(this, 1)));

        MainViewModel mainViewModel = getViewModel();
        // The pending load is started only once per view model
        if (mainViewModel.loadPending) {
            // Cleared before launching, so a view rebuilt while the load runs does not start a
            // second one.
            mainViewModel.loadPending = false;
            // Launched in the view model's scope rather than the view's, so the load keeps running
            // across view recreation; the immediate main dispatcher starts it without a
            // re-dispatch when already on the main thread.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mainViewModel), ((MainCoroutineDispatcher) mainViewModel.getNetwork().main).getImmediate(), null, new CollectorContinuation(null, mainViewModel), 2);
        }

        contentBinding = binding;
        addDestroyListener(new ReceiptStateAction(14, binding));
        return binding.root;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initialize();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes every item already in the menu, so this screen shows no options menu items.
        menu.clear();
    }

    @Override
    public final void onPause() {
        // The base classes add nothing to onPause; Fragment's only records that it was reached.
        super.onPause();
        LinearLayoutManager layoutManager = this.layoutManager;
        // Kept so a view rebuilt without a bundle, for example on return from the back stack, can
        // reuse the scroll position.
        recyclerViewState = (layoutManager == null ? null : layoutManager).onSaveInstanceState();
    }

    @Override
    public final void onSaveInstanceState(Bundle savedState) {
        LinearLayoutManager layoutManager = this.layoutManager;
        Parcelable parcelable = (layoutManager == null ? null : layoutManager).onSaveInstanceState();
        this.recyclerViewState = parcelable;
        // Same key that createContentView reads back.
        savedState.putParcelable("recycler_view_state", parcelable);
    }

    @Override
    public final boolean isToolbarEnabled() {
        return isToolbarVisible;
    }
}

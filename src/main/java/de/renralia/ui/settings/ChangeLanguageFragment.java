/*
 * Lists three languages in a RecyclerView and marks the one that matches the language stored in
 * settings. createContentView attaches the lazily created ItemAdapter and observes the
 * view-model's uiState to feed that adapter. It also observes the view-model's one-shot events,
 * then writes the initial list into uiState. Because the observer is registered before setValue,
 * the list reaches the adapter once the view lifecycle is started. The options menu is always
 * cleared.
 */
package de.renralia.ui.settings;

import kotlin.collections.CollectionsKt;

import app.loyalty.FunctionAdapter;
import app.loyalty.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.UnsafeLazyImpl;

import actions.ReceiptStateAction;


import app.flow.LazyFactory;

import app.callbacks.CallbackLambda;
import app.callbacks.CallbackProvider;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;

import app.settings.AdapterClearer;
import app.settings.SignInViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.logcat.SingleEventLiveData;

import app.localize.IconState;

import app.ui.list2.ItemAdapter;

import ui.decoration.SeparatorItemDecoration;

import app.biometric3.BaseToolbarFragment;
import app.biometric3.BaseViewModel;

public final class ChangeLanguageFragment extends BaseToolbarFragment {
    public final Lazy viewModel$delegate;
    /**
     * Built on first read and kept for the fragment's life, so the RecyclerView and the uiState
     * observer get the same adapter object.
     */
    public final UnsafeLazyImpl adapter$delegate;

    public ChangeLanguageFragment() {
        CallbackProvider ownerProvider = new CallbackProvider(18, this);
        this.viewModel$delegate = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new ServiceFactory(this, ownerProvider, 10));
        ReceiptStateAction adapterProvider = new ReceiptStateAction(25, this);
        this.adapter$delegate = new UnsafeLazyImpl(adapterProvider);
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupToolbar();
        setTitle(2132017812);
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(2131558465, container, false);
        UnsafeLazyImpl adapterLazy = this.adapter$delegate;
        recyclerView.setAdapter((ItemAdapter) adapterLazy.getValue());
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new SeparatorItemDecoration(requireContext()));
        // Filled below in a fixed order: de, en, pl.
        IconState[] languages = new IconState[3];
        Lazy viewModelLazy = this.viewModel$delegate;
        LiveData uiState = ((SignInViewModel) viewModelLazy.getValue()).uiState;
        LifecycleOwner stateOwner = getViewLifecycleOwner();
        ItemAdapter adapter = (ItemAdapter) adapterLazy.getValue();
        CallbackLambda stateCallback = new CallbackLambda(9, adapter);
        uiState.observe(stateOwner, new FunctionAdapter(2, stateCallback));
        SingleEventLiveData events = ((SignInViewModel) viewModelLazy.getValue()).events;
        LifecycleOwner eventOwner = getViewLifecycleOwner();
        CallbackLambda eventCallback = new CallbackLambda(10, this);
        events.observe(eventOwner, new FunctionAdapter(2, eventCallback));
        SignInViewModel viewModel = (SignInViewModel) viewModelLazy.getValue();
        MutableLiveData state = viewModel.uiState;
        // Each code is compared with Intrinsics.areEqual, so a null or unlisted stored language
        // leaves all three entries unmarked; for example, a stored "en" marks only the second
        // entry.
        String language = viewModel.settings.current.language;
        boolean german = Intrinsics.areEqual(language, "de");
        languages[0] = new IconState(2132017810, "de", german);
        boolean english = Intrinsics.areEqual(language, "en");
        languages[1] = new IconState(2132017809, "en", english);
        boolean polish = Intrinsics.areEqual(language, "pl");
        languages[2] = new IconState(2132017811, "pl", polish);
        // Overwrites uiState every time a view is created, so a recreated view rebuilds the list
        // from the current settings instead of keeping an earlier value.
        state.setValue(CollectionsKt.arrayListOf(languages));
        // An AdapterClearer holding this RecyclerView is registered to run when the view is
        // destroyed.
        addDestroyListener(new AdapterClearer(0, recyclerView));
        return recyclerView;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menu.clear();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (SignInViewModel) viewModel$delegate.getValue();
    }
}

/*
 * Shows a list of biometric options whose item clicks call the view model's biometricItemClicked.
 * createContentView does all the wiring: it inflates a data-bound layout, attaches the adapter,
 * layout manager and separators, feeds loadingState to a callback holding the adapter, and routes
 * errorEvent to a callback holding this fragment. It then starts a StoreLauncher coroutine in the
 * view model's scope. Every getViewModel call returns the one instance made by the lazy delegate.
 */
package de.renralia.ui.settings.changebiometrics;

import androidx.lifecycle.ViewModelKt;

import app.loyalty.FunctionAdapter;
import app.loyalty.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.coroutine.ActionDispatcher;

import app.flow.LazyFactory;

import app.callbacks.CallbackLambda;
import callbacks.CallbackReference;

import app.ui.list.MainListAdapter;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.RecyclerBinding3;

import app.coroutines.CoroutineLauncher;

import actions.ReceiptStateAction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.biometric2.BiometricSetupViewModel;
import app.biometric2.StoreLauncher;


import app.logcat.SingleEventLiveData;

import androidx.lifecycle.LiveData;

import app.biometric3.BaseToolbarFragment;

import ui.decoration.SeparatorItemDecoration;

public final class BiometricsFragment extends BaseToolbarFragment {
    public MainListAdapter adapter;
    /**
     * Set to true in the constructor and read only as the result of hasLoadingIndicator.
     */
    public final boolean allowBack;
    public final Lazy viewModel$delegate;

    public BiometricsFragment() {
        allowBack = true;
        CallbackReference callbackReference = new CallbackReference(24, this);
        viewModel$delegate = LazyFactory.create(LazyThreadSafetyMode.NONE, new ServiceFactory(this, callbackReference, 16));
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle(2132017840);
        BiometricSetupViewModel viewModel = getViewModel();
        ActionDispatcher dispatcher = new ActionDispatcher(1, viewModel, BiometricSetupViewModel.class, "biometricItemClicked",
                "biometricItemClicked(Lde/renralia/ui/settings/changebiometrics/model/BiometricItem;)V", 0, 7);
        // The extra byte argument selects a different MainListAdapter constructor from the one
        // SettingsFragment uses.
        this.adapter = new MainListAdapter(dispatcher, (byte) 0);
        int sdkInt = RecyclerBinding3.sdkInt;
        // DataBindingUtil.inflate returns the layout's generated binding; the cast needs that
        // layout's binding class to be RecyclerBinding3.
        RecyclerBinding3 recyclerBinding = (RecyclerBinding3) DataBindingUtil.inflate(inflater, 2131558457, container, false);
        // A data binding needs a lifecycle owner for LiveData used in its expressions to update
        // the views.
        recyclerBinding.setLifecycleOwner(getOwner());
        getViewModel();
        MainListAdapter mainListAdapter = this.adapter;
        MainListAdapter listAdapter = mainListAdapter == null ? null : mainListAdapter;
        RecyclerView recyclerView = recyclerBinding.recyclerView;
        recyclerView.setAdapter(listAdapter);
        getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new SeparatorItemDecoration(getContext()));
        LiveData loadingState = getViewModel().loadingState;
        LifecycleOwner owner = getOwner();
        MainListAdapter currentAdapter = this.adapter;
        MainListAdapter observedAdapter = currentAdapter == null ? null : currentAdapter;
        // The callback captures the adapter created in this call, so a recreated view gets a new
        // observer tied to its own new adapter.
        CallbackLambda loadingCallback = new CallbackLambda(16, observedAdapter);
        loadingState.observe(owner, new FunctionAdapter(2, loadingCallback));
        SingleEventLiveData errorEvent = getViewModel().errorEvent;
        LifecycleOwner errorOwner = getOwner();
        CallbackLambda errorCallback = new CallbackLambda(17, this);
        errorEvent.observe(errorOwner, new FunctionAdapter(2, errorCallback));
        BiometricSetupViewModel setupViewModel = getViewModel();
        // StoreLauncher runs in the view model's scope on the view models' dispatcher (it sets
        // LiveData values). It is launched anew each time the view is created.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(setupViewModel),
                setupViewModel.getNetwork().dispatcher, null,
                new StoreLauncher(null, setupViewModel), 2);
        addDestroyListener(new ReceiptStateAction(27, recyclerBinding));
        return recyclerBinding.root;
    }

    @Override
    public final BiometricSetupViewModel getViewModel() {
        return (BiometricSetupViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final boolean hasLoadingIndicator() {
        // Always true, since allowBack is fixed in the constructor.
        return this.allowBack;
    }
}

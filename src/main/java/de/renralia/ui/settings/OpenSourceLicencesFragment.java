/*
 * Shows licences in a RecyclerView whose adapter is created once, in the constructor, and is
 * reused when the view is recreated. The list is driven by a LicencesLifecycleCollector coroutine
 * started in the view lifecycle scope each time a view is created. Row clicks and openLicence use
 * equivalent CallbackLambda instances built on this fragment. onRetry reloads the fragment through
 * FragmentNavigation.
 */
package de.renralia.ui.settings;

import app.loyalty.ServiceFactory;

import app.ui.decoration.InsetItemDecoration;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.flow.LazyFactory;

import app.core.FragmentNavigation;

import app.callbacks.CallbackLambda;
import app.callbacks.CallbackProvider;

import app.ui.list.MainListAdapter;

import app.coroutines.CoroutineLauncher;

import app.settings.LicencesLifecycleCollector;
import app.settings.LicencesViewModel;
import app.settings.AdapterClearer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.LifecycleScopes;

import app.biometric3.BaseToolbarFragment;
import app.biometric3.BaseViewModel;

public final class OpenSourceLicencesFragment extends BaseToolbarFragment {
    public final Lazy viewModel$delegate;
    public final MainListAdapter licencesAdapter;

    public OpenSourceLicencesFragment() {
        CallbackProvider ownerProvider = new CallbackProvider(22, this);
        this.viewModel$delegate = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new ServiceFactory(this, ownerProvider, 14));
        MainListAdapter adapter = new MainListAdapter(new CallbackLambda(13, this));
        // PREVENT_WHEN_EMPTY holds back restoring the scroll position until the adapter has items,
        // so a recreated list restores its position against real data rather than an empty list.
        adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        this.licencesAdapter = adapter;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle(2132017826);
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(2131558485, container, false);
        recyclerView.setAdapter(this.licencesAdapter);
        recyclerView.addItemDecoration(new InsetItemDecoration(requireContext(), 0, 12, 0));
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Registers an AdapterClearer holding this RecyclerView to run when the view is destroyed,
        // while the adapter field itself stays on the fragment.
        addDestroyListener(new AdapterClearer(1, recyclerView));
        return recyclerView;
    }

    @Override
    public final void onRetry() {
        FragmentNavigation.reload(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Started after super.onViewCreated, using the view lifecycle owner that exists by then,
        // so each new view gets its own collector.
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(getViewLifecycleOwner()), null, null, new LicencesLifecycleCollector(this, null), 3);
    }

    /** Opens a licence (a LinkRequest row) as a row click does: its page in a custom tab. */
    public final void openLicence(Object licence) {
        // Builds a new callback on each call instead of reusing the adapter's; it has the same
        // arguments, so it behaves like a row click.
        new CallbackLambda(13, this).invoke(licence);
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (LicencesViewModel) viewModel$delegate.getValue();
    }
}

/*
 * Offline error screen with a refresh action and no toolbar. Each time the view is built, it binds
 * the layout, watches the view model's refresh events for the lifetime of that view and starts the
 * view model. The binding is kept from view creation until the view is destroyed.
 */
package de.renralia.ui.error;

import app.loyalty.ArgumentsProvider;
import app.loyalty.FunctionAdapter;
import app.loyalty.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.collections.EventLambda;

import app.flow.LazyFactory;

import app.sync.SyncRepository;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.IconButtonsBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.biometric3.BaseToolbarFragment;
import app.biometric3.BaseViewModel;

import de.renralia.R;

public final class OfflineRefreshFragment extends BaseToolbarFragment {

    public OfflineRefreshFragment() {
        ArgumentsProvider ownerProducer = new ArgumentsProvider(4, this);
        // The view model is built on first access without locking, so it must only be accessed
        // from the main thread.
        viewModelLazy = LazyFactory.lazy(LazyThreadSafetyMode.NONE,
                new ServiceFactory(this, ownerProducer, 2));
    }

    /**
     * Always returns <tt>false</tt>.
     */
    @Override
    public final boolean isToolbarEnabled() {
        return false;
    }

    public final Lazy viewModelLazy;

    /** The binding of the current view: set when the view is created, dropped with it. */
    public IconButtonsBinding binding;

    @Override
    public final BaseViewModel getViewModel() {
        return (SyncRepository) viewModelLazy.getValue();
    }

    @NonNull
    @Override
    public final View createContentView(@NonNull final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {

        final IconButtonsBinding binding =
                (IconButtonsBinding) DataBindingUtil.inflate(inflater,
                        R.layout.fragment_error_offline_refresh,
                        container,
                        false
                );
        // Unlike the plain offline screen, no view model is set on this binding; only the
        // lifecycle owner is set.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        ((SyncRepository) viewModelLazy.getValue()).refreshEvent.observe(
                getViewLifecycleOwner(),
                new FunctionAdapter(2, new EventLambda(3, this))
        );
        ((SyncRepository) viewModelLazy.getValue()).start();

        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view so the destroyed hierarchy is not kept alive.
        this.binding = null;
    }
}

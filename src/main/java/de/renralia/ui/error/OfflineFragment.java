/*
 * Error screen shown when the device is offline, with no toolbar. Its view is built by data
 * binding against a lazily created view model, whose navigation events are handled while the view
 * lives. The binding is kept only from view creation until the view is destroyed.
 */
package de.renralia.ui.error;

import app.navigation.NavigationActionHandler;

import app.loyalty.ArgumentsProvider;
import app.loyalty.FunctionAdapter;
import app.loyalty.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.flow.LazyFactory;

import app.sync.HelperRepository;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.ActionButtonsBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.biometric3.BaseToolbarFragment;
import app.biometric3.BaseViewModel;

import de.renralia.R;

public final class OfflineFragment extends BaseToolbarFragment {

    public OfflineFragment() {
        ArgumentsProvider ownerProducer = new ArgumentsProvider(3, this);
        // As on the dashboard, the view model is built on first access without locking, so access
        // must stay on the main thread.
        viewModelLazy = LazyFactory.lazy(LazyThreadSafetyMode.NONE,
                new ServiceFactory(this, ownerProducer, 1));
    }

    @Override
    public final boolean isToolbarEnabled() {
        return false;
    }

    public final Lazy viewModelLazy;

    /** The binding of the current view: set when the view is created, dropped with it. */
    public ActionButtonsBinding binding;

    @Override
    public final BaseViewModel getViewModel() {
        // Each call returns the same lazily built instance.
        return (HelperRepository) viewModelLazy.getValue();
    }

    @NonNull
    @Override
    public final View createContentView(@NonNull final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {

        // The view is inflated without attaching it to the container, because the fragment
        // framework attaches the returned root itself.
        final ActionButtonsBinding binding =
                (ActionButtonsBinding) DataBindingUtil.inflate(inflater,
                        R.layout.fragment_error_offline,
                        container,
                        false
                );
        // The binding needs both the view model and the lifecycle owner so that bound LiveData
        // values update the layout.
        binding.setViewModel((HelperRepository) viewModelLazy.getValue());
        binding.setLifecycleOwner(getViewLifecycleOwner());

        ((HelperRepository) viewModelLazy.getValue()).navigationEvents.observe(
                getViewLifecycleOwner(),
                new FunctionAdapter(2, new NavigationActionHandler(this, 3, binding))
        );

        // The binding is stored only after the observer is registered, and it stays until
        // onDestroyView.
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws if the fragment is not attached to an activity; the returned
        // activity itself is not used.
        requireActivity();
    }

    @Override
    public final boolean isDataProtectionScreen() {
        // Besides returning true, this call finishes the hosting activity as a side effect.
        requireActivity().finish();
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped so the fragment does not keep the destroyed view's hierarchy in
        // memory.
        this.binding = null;
    }
}

/*
 * Builds a toolbar screen whose content is a data-bound layout driven by a lazily created
 * StartupViewModel. createContentView inflates the layout, gives it the view-model, schedules a
 * rebind and subscribes to the view-model's one-shot events for as long as the view lives.
 * getViewModel returns that same instance to the base class. onCreate sets up the toolbar before
 * any view exists, and the options menu is always emptied.
 */
package de.renralia.ui.settings;

import app.loyalty.FunctionAdapter;
import app.loyalty.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.flow.LazyFactory;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.callbacks.CallbackLambda;
import app.callbacks.CallbackProvider;

import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.ContentBinding;
import app.ui.binding.PoiHoursBinding;

import app.settings.StartupViewModel;

import app.logcat.SingleEventLiveData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import app.biometric3.BaseToolbarFragment;
import app.biometric3.BaseViewModel;

public final class AboutAppFragment extends BaseToolbarFragment {
    /**
     * Created on the first getValue without locking (NONE mode), so it must only be read from one
     * thread; here every read happens in main-thread lifecycle callbacks and returns the same
     * object.
     */
    public final Lazy aboutViewModel$delegate;

    public AboutAppFragment() {
        CallbackProvider ownerProvider = new CallbackProvider(15, this);
        this.aboutViewModel$delegate = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new ServiceFactory(this, ownerProvider, 9));
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle(2132017739);
        ViewDataBinding binding = (ContentBinding) DataBindingUtil.inflate(inflater, 2131558450, container, false);
        // Ties binding updates to the view's lifecycle rather than the fragment's, so LiveData in
        // the layout stops updating once the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        StartupViewModel viewModel = (StartupViewModel) aboutViewModel$delegate.getValue();
        // bind the view model and schedule a rebind
        PoiHoursBinding bindingImpl = (PoiHoursBinding) binding;
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            // Setting the dirty bit under the binding's own lock marks the new variable as
            // changed, so the rebind requested below re-evaluates the expressions that use it.
            bindingImpl.dirtyFlags |= 4L;
        }
        bindingImpl.notifyPropertyChanged(14);
        bindingImpl.requestRebind();
        SingleEventLiveData events = ((StartupViewModel) aboutViewModel$delegate.getValue()).events;
        LifecycleOwner owner = getViewLifecycleOwner();
        CallbackLambda eventCallback = new CallbackLambda(8, this);
        // Registered with the view lifecycle owner, so a recreated view gets a fresh observer
        // instead of a duplicate one.
        events.observe(owner, new FunctionAdapter(2, eventCallback));
        // Stores the binding in the inherited contentBinding field before its root is handed back
        // to the base class.
        contentBinding = binding;
        return binding.root;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (StartupViewModel) aboutViewModel$delegate.getValue();
    }
}

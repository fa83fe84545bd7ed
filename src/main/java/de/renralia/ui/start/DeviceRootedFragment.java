/*
 * Shows a data-bound screen driven by a DeviceRootCheckViewModel. The view model is created lazily
 * on first access and reused for the fragment's lifetime. While the view exists, its events go to
 * an EventDispatcher for this fragment. An activity result for request 1 with RESULT_OK launches
 * RootConfirmCoroutine in the view model's scope. Calling isDataProtectionScreen finishes the
 * hosting activity.
 */
package de.renralia.ui.start;

import androidx.lifecycle.ViewModelKt;

import app.loyalty.FunctionAdapter;
import app.biometric3.BaseToolbarFragment;
import app.biometric3.BaseViewModel;
import app.ui.binding.BaseToolbarBinding;
import app.ui.binding.ToolbarButtonBinding;
import app.dialogs.ServiceDefinition;
import app.events.EventDispatcher;
import app.rootcheck2.DeviceRootCheckViewModel;
import app.rootcheck2.DeviceRootedFragmentArgs;
import app.rootcheck2.RootConfirmCoroutine;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.flow.LazyFactory;

import navargs.DefinitionRegistry;

import kotlin.jvm.internal.Reflection;

import app.coroutines.CoroutineLauncher;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import app.pin.ScreenInitializer;

import suppliers.OwnerSupplier;

import androidx.databinding.DataBindingUtil;

public final class DeviceRootedFragment extends BaseToolbarFragment {

  public DeviceRootedFragment() {
    // Navigation arguments are resolved through a DefinitionRegistry keyed by the Kotlin class of
    // DeviceRootedFragmentArgs.
    this.viewModelDelegate = new DefinitionRegistry(Reflection.getOrCreateKotlinClass(DeviceRootedFragmentArgs.class), 17, new OwnerSupplier(3, this));
    final ScreenInitializer initializer = new ScreenInitializer(12, this);
    OwnerSupplier supplier = new OwnerSupplier(4, this);
    // With LazyThreadSafetyMode.NONE the view model is built on the first getValue without
    // locking, so all access must stay on one thread. Every later getValue returns that same
    // instance.
    this.viewModel = LazyFactory.create(LazyThreadSafetyMode.NONE, new ServiceDefinition(this, supplier, initializer, 22));
  }


  @Override
  public final boolean isToolbarEnabled() {
    return false;
  }

  @Override
  public final BaseViewModel getViewModel() {
    return ((DeviceRootCheckViewModel) viewModel.getValue());
  }

  @Override
  public final boolean isDataProtectionScreen() {
    // Finishing the activity closes the whole activity, not just this fragment, and true is
    // returned in every case.
    requireActivity().finish();
    return true;
  }

  @Override
  public final View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    // The layout is inflated without attaching it to the parent; the returned root is attached by
    // the caller.
    BaseToolbarBinding binding = (BaseToolbarBinding) DataBindingUtil.inflate(inflater, 2131558472, parent, false);
    binding.setLifecycleOwner(this.getViewLifecycleOwner());
    DeviceRootCheckViewModel value = (DeviceRootCheckViewModel) viewModel.getValue();
    ToolbarButtonBinding bindingImpl = (ToolbarButtonBinding) binding;
    bindingImpl.viewModel = value;
    // The viewModel field is assigned directly rather than through a setter. So the dirty bit is
    // set under the binding's lock, property 14 is announced and a rebind is requested by hand.
    // Without these steps the layout would not pick up the view model.
    synchronized (bindingImpl) {
      bindingImpl.dirtyFlags |= 1L;
    }
    bindingImpl.notifyPropertyChanged(14);
    bindingImpl.requestRebind();
    binding.toolbar.setTitle(getString(2132017575));
    ((DeviceRootCheckViewModel) viewModel.getValue()).events.observe(this.getViewLifecycleOwner(), new FunctionAdapter(2, new EventDispatcher(5, this)));
    this.adapter = binding;
    return binding.root;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // -1 is Activity.RESULT_OK, so a cancelled result (0) or any other request code does nothing
    // here.
    if (requestCode == 1 && resultCode == -1) {
      final DeviceRootCheckViewModel viewModel = (DeviceRootCheckViewModel) this.viewModel.getValue();
      // The coroutine runs in the view model's scope on its dispatcher, so it is tied to the view
      // model rather than to this view.
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getDispatchers().dispatcher, null, new RootConfirmCoroutine(null, viewModel), 2);
    }
  }

  public final Lazy viewModel;
  public final DefinitionRegistry viewModelDelegate;
}

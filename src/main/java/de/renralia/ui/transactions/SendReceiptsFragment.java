/*
 * Form screen for sending receipts, built on an EmailFormBinding bound to a lazily created
 * SendReceiptsViewModel. Navigation arguments come through a DefinitionRegistry keyed by
 * SendReceiptsFragmentArgs. View model events are routed to an EventDispatcher for this fragment
 * while its view exists. A result for request 1 is fed back into that same event stream, so it is
 * handled by the same dispatcher as every other event.
 */
package de.renralia.ui.transactions;

import app.loyalty.FunctionAdapter;
import app.events.EventDispatcher;
import app.biometric3.BaseToolbarFragment;
import app.biometric3.BaseViewModel;
import app.dialogs.ServiceDefinition;
import app.ui.binding.EmailFormBinding;
import app.ui.binding.EmailFormBinding;
import app.transactions.SendReceiptsFragmentArgs;
import app.transactions.SendReceiptsViewModel;
import app.transactions.DatePickerEvent;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.flow.LazyFactory;

import navargs.DefinitionRegistry;

import kotlin.jvm.internal.Reflection;

import androidx.databinding.DataBindingUtil;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pin.ScreenInitializer;

import suppliers.OwnerSupplier;

public final class SendReceiptsFragment extends BaseToolbarFragment {

  public SendReceiptsFragment() {
    this.viewModelDelegate = new DefinitionRegistry(Reflection.getOrCreateKotlinClass(SendReceiptsFragmentArgs.class), 17, new OwnerSupplier(6, this));
    final ScreenInitializer initializer = new ScreenInitializer(13, this);
    OwnerSupplier supplier = new OwnerSupplier(7, this);
    // With LazyThreadSafetyMode.NONE the view model is built unsynchronized on the first getValue
    // and reused afterwards.
    this.viewModel = LazyFactory.create(LazyThreadSafetyMode.NONE, new ServiceDefinition(this, supplier, initializer, 23));
  }

  @Override
  public final View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    // The title is set before the layout is inflated, so it is in place even if inflation fails.
    setTitleFormatted(2132017718);
    EmailFormBinding binding = (EmailFormBinding) DataBindingUtil.inflate(inflater, 2131558496, parent, false);
    binding.setLifecycleOwner(this.getViewLifecycleOwner());
    SendReceiptsViewModel value = (SendReceiptsViewModel) this.viewModel.getValue();
    EmailFormBinding bindingImpl = (EmailFormBinding) binding;
    bindingImpl.viewModel = value;
    // In this binding the view model corresponds to dirty bit 4. Setting it under the lock, then
    // notifying property 14 and requesting a rebind, makes the bound expressions re-evaluate
    // against the new view model.
    synchronized (bindingImpl) {
      bindingImpl.dirtyFlags |= 4L;
    }
    bindingImpl.notifyPropertyChanged(14);
    bindingImpl.requestRebind();
    ((SendReceiptsViewModel) this.viewModel.getValue()).events.observe(this.getViewLifecycleOwner(), new FunctionAdapter(2, new EventDispatcher(9, this)));
    return binding.root;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any result for request 1 posts pickToDate (leave the screen, clearing the selection),
    // including a cancelled one. Neither resultCode nor data is examined.
    if (requestCode == 1) {
      ((SendReceiptsViewModel) this.viewModel.getValue()).events.setValue(DatePickerEvent.pickToDate);
    }
  }

  @Override
  public final BaseViewModel getViewModel() {
    // The same lazily created instance is returned on each call.
    return (SendReceiptsViewModel) this.viewModel.getValue();
  }

  public final DefinitionRegistry viewModelDelegate;
  public final Lazy viewModel;
}

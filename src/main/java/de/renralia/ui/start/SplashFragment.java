/*
 * Startup screen that inflates a plain layout, applies window insets to it and observes
 * DeviceRootedViewModel events through an EventDispatcher. Each time the content view is created,
 * it launches a StartupJob in the view model's scope. The same lazily created view model serves
 * both as the screen's view model and as its CryptoAuthListener. Retrying and
 * isDataProtectionScreen both finish the hosting activity.
 */
package de.renralia.ui.start;

import androidx.core.view.ViewCompat;

import androidx.lifecycle.ViewModelKt;

import app.loyalty.FunctionAdapter;
import app.loyalty.ServiceFactory;
import app.biometric3.BaseViewModel;
import app.biometric3.CryptoAuthListener;
import app.events.EventDispatcher;
import app.biometric.IntroBaseFragment;
import app.rootcheck2.DeviceRootedViewModel;
import app.rootcheck2.StartupJob;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;


import app.flow.LazyFactory;

import insets.InsetsHandler;

import app.coroutines.CoroutineLauncher;

import android.os.Bundle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import suppliers.OwnerSupplier;

import java.util.WeakHashMap;

public final class SplashFragment extends IntroBaseFragment {

  public SplashFragment() {
    final OwnerSupplier supplier = new OwnerSupplier(5, this);
    // The view model is created on first getValue without locking and then shared by every
    // accessor below.
    this.viewModel = LazyFactory.create(LazyThreadSafetyMode.NONE, new ServiceFactory(this, supplier, 21));
  }

  @Override
  public final View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    View layout = inflater.inflate(2131558498, parent, false);
    InsetsHandler handler = new InsetsHandler(21);
    ViewCompat.setOnApplyWindowInsetsListener(layout, handler);

    // Requesting a new insets pass makes the listener run even if insets were dispatched before it
    // was installed.
    layout.requestApplyInsets();

    ((DeviceRootedViewModel) viewModel.getValue()).events.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new EventDispatcher(6, this)));

    DeviceRootedViewModel viewModel = (DeviceRootedViewModel) this.viewModel.getValue();
    // Every call to createContentView starts a new StartupJob. The lambda ignores its scope
    // argument and passes the coroutine's continuation straight to run.
    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getDispatchers().dispatcher, null, (Function2) (scope, continuation) -> new StartupJob(viewModel).run((Continuation) continuation), 2);
    return layout;
  }

  @Override
  public final CryptoAuthListener getListener() {
    // Returning the view model itself means authentication callbacks reach the same instance whose
    // events this screen observes.
    return ((DeviceRootedViewModel) viewModel.getValue());
  }

  public final Lazy viewModel;

  @Override
  public final BaseViewModel getViewModel() {
    return ((DeviceRootedViewModel) viewModel.getValue());
  }

  @Override
  public final void onRetry() {
    // A retry closes the activity instead of launching StartupJob again.
    requireActivity().finish();
  }

  @Override
  public final boolean isDataProtectionScreen() {
    requireActivity().finish();
    return true;
  }

  @Override
  public final boolean isTopBarVisible() {
    return false;
  }

  @Override
  public final boolean isToolbarEnabled() {
    return false;
  }
}

package de.renralia.ui.start;

import app.loyalty.FunctionAdapter;
import app.loyalty.ServiceFactory;
import app.biometric3.BaseViewModel;
import app.biometric3.CryptoAuthListener;
import app.events.EventDispatcher;
import app.biometric.IntroBaseFragment;
import app.rootcheck2.DeviceRootedViewModel;
import app.rootcheck2.StartupJob;

import lazy.LazyDelegate;
import lazy.LazyMode;

import viewcompat.InsetsHelper;
import viewcompat.ViewRegistry;

import app.flow.LazyFactory;

import insets.InsetsHandler;

import coroutines.CoroutineLauncher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import observable.ScopeProvider;

import suppliers.OwnerSupplier;

import java.util.WeakHashMap;

/**
 * Splash screen without top bar or toolbar. Creating its view starts the startup job, and back or
 * retry both finish the activity.
 */
public final class SplashFragment extends IntroBaseFragment {

  public SplashFragment() {
    final OwnerSupplier supplier = new OwnerSupplier(5, this);
    this.viewModel = LazyFactory.create(LazyMode.NONE, new ServiceFactory(this, supplier, 21));
  }

  @Override
  public final View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    View layout = inflater.inflate(2131558498, parent, false);
    InsetsHandler handler = new InsetsHandler(21);
    WeakHashMap views = ViewRegistry.views;
    InsetsHelper.setListener(layout, handler);

    // The insets listener is attached first, so the insets dispatched by this request reach it.
    layout.requestApplyInsets();

    ((DeviceRootedViewModel) viewModel.getValue()).events.observe(v(), new FunctionAdapter(2, new EventDispatcher(6, this)));

    // The job is launched on every createContentView call. Each view recreation therefore starts
    // another run, tied to the view model's scope rather than the view's.
    DeviceRootedViewModel viewModel = (DeviceRootedViewModel) this.viewModel.getValue();
    CoroutineLauncher.launch(ScopeProvider.viewModelScope(viewModel), viewModel.getDispatchers().dispatcher, null, new StartupJob(null, viewModel), 2);
    return layout;
  }

  @Override
  public final CryptoAuthListener getListener() {
    return ((DeviceRootedViewModel) viewModel.getValue());
  }

  public final LazyDelegate viewModel;

  @Override
  public final BaseViewModel getViewModel() {
    return ((DeviceRootedViewModel) viewModel.getValue());
  }

  /**
   * Retry does not restart the job; it closes the activity.
   */
  @Override
  public final void onRetry() {
    Y().finish();
  }

  @Override
  public final boolean isDataProtectionScreen() {
    Y().finish();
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

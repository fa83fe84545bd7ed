package app.security.keys;

import app.lifecycle.LifecycleEvent;
import app.lifecycle.LifecycleObserver;
import app.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

import app.modules.ModuleApi;

/** Lifecycle observer that is closed when its lifecycle reaches ON_DESTROY. */
public interface CloseOnDestroy extends ModuleApi, Closeable, LifecycleObserver {
  /**
   * Lifecycle function for destroying this object.
   *
   * <p>Called automatically when the observed lifecycle reaches ON_DESTROY.
   */
  @Override
  @OnLifecycleEvent(LifecycleEvent.ON_DESTROY)
  void close();
}

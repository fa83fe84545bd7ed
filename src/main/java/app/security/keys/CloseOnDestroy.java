package app.security.keys;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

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
  @OnLifecycleEvent(Event.ON_DESTROY)
  void close();
}

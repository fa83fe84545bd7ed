/*
 * Binding with no bound views and no observed data; a rebind only clears its dirty flags.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ContainerBinding extends ViewDataBinding {

  public static final int unsetId = 0;
  /** Read by MainListAdapter before the first inflate, which loads this class; holds no value. */
  public static final int CLASS_INIT;
  static {
    // Assigning the field here makes it a non-constant, because a compile-time constant would be
    // inlined into readers and reading it would not load the class.
    CLASS_INIT = unsetId;
  }
  public long dirtyFlags;

  public ContainerBinding(Object component, View view, int localFieldCount) {
    super(component, view, localFieldCount);
  }

  /**
   * Nothing is observed, so no change ever asks for a rebind.
   */
  @Override
  public final boolean onFieldChange(int field, int value, Object obj) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The bit only keeps hasPendingBindings true until the next executeBindings clears it.
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
}

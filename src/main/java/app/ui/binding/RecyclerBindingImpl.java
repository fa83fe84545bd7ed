/*
 * Binding for a layout holding a single RecyclerView with nothing to bind. executeBindings only
 * clears the dirty flags, and invalidateAll sets them and schedules that empty pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBindingImpl extends ListBaseBinding {

  public static final SparseIntArray SPARSE_VIEW_IDS;
  static {
    SPARSE_VIEW_IDS = new SparseIntArray();
    SPARSE_VIEW_IDS.put(2131362273, 1);
  }

  /** The same table under the name that de.renralia.DataBinderMapperImpl reads. */
  public static final SparseIntArray viewsWithIds = SPARSE_VIEW_IDS;

  /**
   * Views arrive directly rather than through mapBindings, and the list is passed on to
   * ListBaseBinding.
   */
  public RecyclerBindingImpl(Object bindingComponent, View root, RecyclerView list) {
    super(bindingComponent, root, list);
  }

  @Override
  public boolean onFieldChange(
    final int index,
    final int fieldId,
    final Object obj
  ) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
  // Dirty flag.
  public long dirtyFlags;
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // dirtyFlags starts at 0, and only invalidateAll sets it, so hasPendingBindings is true from
      // that call until the next pass.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}

/*
 * Binds one ShadowButton inside a ConstraintLayout to a ReceiptFlowViewModel. The constructor
 * creates one ClickListener and calls invalidateAll, which sets bit 0x2 and schedules
 * executeBindings; that pass attaches the listener to the button, and a tap then reaches onClick,
 * which emits an OpenUrlEvent for the view model's receipt id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.renralia.core.ui.view.ShadowButton;

import androidx.databinding.ViewDataBinding;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.outage.OpenUrlEvent;
import app.receiptflow.ReceiptFlowViewModel;

public final class ActionButtonBindingImpl extends ActionButtonBaseBinding implements ClickHandler {

  public static final SparseIntArray SPARSE_VIEW_IDS;
  static {
    // Three view ids map to slots 2 to 4 of the five-slot array from mapBindings; slots 0 and 1,
    // the root and the button, are found by their binding tags instead.
    SPARSE_VIEW_IDS = new SparseIntArray();
    SPARSE_VIEW_IDS.put(2131362244, 2);
    SPARSE_VIEW_IDS.put(2131362668, 3);
    SPARSE_VIEW_IDS.put(2131362097, 4);
  }
  // listeners
  public final ClickListener clickListener;

  public ActionButtonBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(root, 5, null, SPARSE_VIEW_IDS));
  }

  private ActionButtonBindingImpl(View root, Object[] bindings) {
    super(null, root, (ShadowButton) bindings[1]);
    this.button.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ClickListener(this, 1);
    invalidateAll();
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
  public void onClick(final int sourceId) {
    // The view model is read once so that the null check and the emit use the same reference. With
    // no view model or no receipt id the tap does nothing, and sourceId is ignored.
    final ReceiptFlowViewModel vm = viewModel;
    if (vm != null) {
      final String receiptId = vm.receiptId;
      if (receiptId != null) {
        final OpenUrlEvent event = new OpenUrlEvent(receiptId);
        vm.events.emit(event);
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // invalidateAll sets bit 0x2, so the listener is attached on the first pass after construction
    // and again after each invalidation.
    if ((dirtyFlags & 0x2L) != 0) {
      this.button.setOnClickListener(clickListener);
    }
  }
  // Dirty flag.
  public long dirtyFlags = 0xffffffffffffffffL;
  @Override
  public void invalidateAll() {
    synchronized (this) {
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

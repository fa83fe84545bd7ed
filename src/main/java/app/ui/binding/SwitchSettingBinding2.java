/*
 * Binds a switch and its label to a ConsentItem. A rebind, requested by invalidateAll, copies the
 * item's checked state into the switch, enables it and sets the label text. With no item, the
 * switch is unchecked and disabled and the label key is 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.logcat.ViewUtils;
import androidx.databinding.ViewDataBinding;
import app.consent.ConsentItem;
import de.renralia.core.ui.view.LocalizedTextView;

public final class SwitchSettingBinding2 extends ViewDataBinding {

  public static final int unsetId = 0;
  public long dirtyFlags;
  public ConsentItem viewModel;

  public final SwitchCompat switchView;
  /** The switch under the name that CopyAction uses. */
  public final SwitchCompat toggle;
  public final LocalizedTextView labelView;

  public SwitchSettingBinding2(View view) {
    // No id map: slot 1 is the label, slot 2 is the switch and slot 0 is the root.
    this(view, ViewDataBinding.mapBindings(view, 3, null, null));
  }

  private SwitchSettingBinding2(View view, Object[] bindings) {
    super(null, view, 0);
    SwitchCompat switchCompat = (SwitchCompat) bindings[2];
    LocalizedTextView label = (LocalizedTextView) bindings[1];
    this.switchView = switchCompat;
    // Both fields refer to the same SwitchCompat.
    this.toggle = switchCompat;
    this.labelView = label;
    this.dirtyFlags = 0xffffffffffffffffL;
    ConstraintLayout root = (ConstraintLayout) bindings[0];
    root.setTag(null);
    this.switchView.setTag(null);
    this.labelView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  /**
   * Nothing is observed; the item's fields are read only during a rebind.
   */
  @Override
  public final boolean onFieldChange(int field, int value, Object obj) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 falls inside the 0x3 mask that executeBindings tests, so a rebind writes all three
      // views.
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
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ConsentItem item = this.viewModel;
    boolean checked;
    int label;
    boolean enabled;

    // Only a rebind with an item reads its checked state. For example, with no item set, checked,
    // enabled and label become false, false and 0.
    if ((dirty & 0x3) != 0 && item != null) {
      checked = item.checked;
      // text resource of the label
      label = 2132017830;
      enabled = true;
    } else {
      checked = false;
      label = 0;
      enabled = false;
    }
    if ((dirty & 0x3) != 0) {
      // Comparing first means setChecked is called only when the item's value differs from what
      // the switch shows.
      if (this.switchView.isChecked() != checked) {
        this.switchView.setChecked(checked);
      }
      this.switchView.setEnabled(enabled);
      ViewUtils.setTextKey(this.labelView, label);
    }
  }

}

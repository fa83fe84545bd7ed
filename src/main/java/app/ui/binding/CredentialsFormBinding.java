/*
 * Binds a two-input code form to a ConfirmPinViewModel. It observes five LiveData slots: submit
 * enabled, second code, first code, second-code validity and first-code validity. onFieldChange
 * sets bit 1 << slot for a change, and invalidateAll sets the full-rebind bit 0x40.
 * executeBindings snapshots the bits, reads only the slots whose masks hit, and writes text,
 * drawables and the submit button's enabled state. The single click id launches a validation
 * coroutine on the view model.
 */
package app.ui.binding;

import androidx.lifecycle.ViewModelKt;

import de.renralia.R;
import app.flow.BindingAdapters;
import app.flow.ContextDrawables;
import app.logcat.ViewUtils;
import app.pin.ConfirmPinViewModel;
import app.pin.ValidateCodeCoroutine;
import app.coroutines.CoroutineLauncher;
import androidx.lifecycle.MutableLiveData;
import callbacks.ItemCallbacks;
import callbacks.ItemCallbacks;
import app.callback.ClickHandler;
import app.callback.ClickListener;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.renralia.core.ui.view.LocalizedEditText;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowButton;
import androidx.databinding.ViewDataBinding;

public final class CredentialsFormBinding extends TwoFieldFormBinding implements ClickHandler {

  /**
   * Sends the hint view's id to slot 4 of the mapped array. Slots 1 and 2 are the first and second
   * inputs and slot 3 is the submit button.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.hint, 4);
  }

  /**
   * One listener for each input, each built with this binding as its target; both are attached on
   * every full rebind.
   */
  public final ItemCallbacks firstListener = new ItemCallbacks(27, this);
  public final ItemCallbacks secondListener = new ItemCallbacks(25, this);
  /**
   * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x40.
   */
  public long dirtyFlags = 0xffffffffffffffffL;
  public final ClickListener clickHandler;

  public CredentialsFormBinding(View view) {
    this(view, ViewDataBinding.mapBindings(view, 5, null, sViewsWithIds));
  }

  private CredentialsFormBinding(View view, Object[] bindings) {
    super(null, view, ((ShadowButton) bindings[3]), ((LocalizedEditText) bindings[1]), ((LocalizedEditText) bindings[2]));
    ShadowButton submitButton = (ShadowButton) bindings[3];
    LocalizedEditText firstInput = (LocalizedEditText) bindings[1];
    LocalizedEditText secondInput = (LocalizedEditText) bindings[2];
    LocalizedTextView hintView = (LocalizedTextView) bindings[4];
    this.shadowButton.setTag(null);
    this.firstField.setTag(null);
    this.secondField.setTag(null);
    ConstraintLayout root = (ConstraintLayout) bindings[0];
    root.setTag(null);
    setRootTag(view);
    // Only one click id exists, so onClick does not check pos.
    clickHandler = new ClickListener(this, 1);
    invalidateAll();
  }

  /**
   * Does nothing until a view model is set; otherwise it starts the code check in the view model's
   * scope on its network context.
   */
  @Override
  public final void onClick(int pos) {
    ConfirmPinViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getNetwork().context, null,
          new ValidateCodeCoroutine(null, viewModel), 2);
    }
  }

  /**
   * The slot numbers match executeBindings: 0 submitEnabled, 1 secondCode, 2 firstCode, 3
   * confirmValid, 4 firstValid. Only value 0 marks a change, and any other slot returns false.
   */
  @Override
  public final boolean onFieldChange(int field, int value, Object obj) {
    boolean changed = false;
    switch (field) {
      case 0: {
        MutableLiveData observable = (MutableLiveData) obj;
        if (value == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      }
      case 1: {
        MutableLiveData observable = (MutableLiveData) obj;
        if (value == 0) {
          synchronized(this) {
            dirtyFlags |= 0x2L;
            changed = true;
          }
        }
        return changed;
      }
      case 2: {
        MutableLiveData observable = (MutableLiveData) obj;
        if (value == 0) {
          synchronized(this) {
            dirtyFlags |= 0x4L;
            changed = true;
          }
        }
        return changed;
      }
      case 3: {
        MutableLiveData observable = (MutableLiveData) obj;
        if (value == 0) {
          synchronized(this) {
            dirtyFlags |= 0x8L;
            changed = true;
          }
        }
        return changed;
      }
      case 4: {
        MutableLiveData observable = (MutableLiveData) obj;
        if (value == 0) {
          synchronized(this) {
            dirtyFlags |= 0x10L;
            changed = true;
          }
        }
        return changed;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces any pending slot bits with 0x40, which every mask below contains, so each view is
      // rewritten.
      dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void executeBindings() {
    long originalFlags;
    // Copies and clears under the lock, so a change posted during binding sets new bits and
    // triggers another pass.
    synchronized (this) {
      originalFlags = dirtyFlags;
      dirtyFlags = 0L;
    }
    ConfirmPinViewModel viewModel = this.viewModel;
    boolean hasBeenValidated = false;
    String secondCode;
    String firstCode;
    Drawable secondDrawable;
    Drawable firstDrawable;

    // 0x7f covers all five slot bits and the full-rebind bits. If no bit is set, every value falls
    // back to null.
    if ((originalFlags & 0x7fL) != 0) {
      // Each mask pairs one slot bit with 0x40 and 0x20. For example, a firstValid change gives
      // 0x10, which matches only the 0x70 mask, so only the first input's drawable is redrawn and
      // neither text is rewritten.
      if ((originalFlags & 0x61L) != 0) {
        MutableLiveData submitEnabled = viewModel != null ? viewModel.submitEnabled : null;
        this.updateLiveDataRegistration(0, submitEnabled);
        // A null LiveData or value unboxes to false, which keeps the submit button disabled.
        hasBeenValidated = ViewDataBinding.safeUnbox(submitEnabled != null ? (Boolean) submitEnabled.getValue() : null);
      }
      if ((originalFlags & 0x62L) != 0) {
        MutableLiveData secondValue = viewModel != null ? viewModel.secondCode : null;
        this.updateLiveDataRegistration(1, secondValue);
        if (secondValue != null) {
          secondCode = (String) secondValue.getValue();
        } else {
          secondCode = null;
        }
      } else {
        secondCode = null;
      }
      if ((originalFlags & 0x64L) != 0) {
        MutableLiveData firstValue = viewModel != null ? viewModel.firstCode : null;
        this.updateLiveDataRegistration(2, firstValue);
        if (firstValue != null) {
          firstCode = (String) firstValue.getValue();
        } else {
          firstCode = null;
        }
      } else {
        firstCode = null;
      }
      // Slot 3 is the second code's validity and decides the drawable on the second input.
      if ((originalFlags & 0x68L) != 0) {
        MutableLiveData confirmValid = viewModel != null ? viewModel.confirmValid : null;
        this.updateLiveDataRegistration(3, confirmValid);
        boolean secondValid = ViewDataBinding.safeUnbox(confirmValid != null ? (Boolean) confirmValid.getValue() : null);
        if ((originalFlags & 0x68L) != 0) {
          originalFlags = originalFlags | (secondValid ? 0x100L : 0x80L);
        }
        // Chooses between the same two drawable resources that the first input uses, picked by
        // validity.
        secondDrawable = secondValid
            ? ContextDrawables.getDrawable(this.secondField.getContext(), 2131230987)
            : ContextDrawables.getDrawable(this.secondField.getContext(), 2131230988);
      } else {
        secondDrawable = null;
      }
      // Slot 4 is the first code's validity and decides the drawable on the first input.
      if ((originalFlags & 0x70L) != 0) {
        MutableLiveData firstValid = viewModel != null ? viewModel.firstValid : null;
        this.updateLiveDataRegistration(4, firstValid);
        boolean verifiedFirstCheck = ViewDataBinding.safeUnbox(firstValid != null ? (Boolean) firstValid.getValue() : null);
        if ((originalFlags & 0x70L) != 0) {
          originalFlags |= verifiedFirstCheck ? 0x400L : 0x200L;
        }
        firstDrawable = verifiedFirstCheck
            ? ContextDrawables.getDrawable(this.firstField.getContext(), 2131230987)
            : ContextDrawables.getDrawable(this.firstField.getContext(), 2131230988);
      } else {
        firstDrawable = null;
      }
    } else {
      firstDrawable = null;
      secondCode = null;
      firstCode = null;
      secondDrawable = null;
    }
    // The view writes below each use the same mask as the read that produced their value, so a
    // view is only touched when its value was read.
    if ((originalFlags & 0x61L) != 0) {
      this.shadowButton.setEnabled(hasBeenValidated);
    }
    // The click handler and both listeners are final, so they are attached only on a full rebind.
    if ((originalFlags & 0x40L) != 0) {
      this.shadowButton.setOnClickListener(this.clickHandler);
      BindingAdapters.bindListener(this.firstField, firstListener);
      BindingAdapters.bindListener(this.secondField, secondListener);
    }
    if ((originalFlags & 0x64L) != 0) {
      BindingAdapters.bindText(this.firstField, firstCode);
    }
    if ((originalFlags & 0x70L) != 0) {
      ViewUtils.setCompoundDrawable(this.firstField, firstDrawable);
    }
    if ((originalFlags & 0x62L) != 0) {
      BindingAdapters.bindText(this.secondField, secondCode);
    }
    if ((originalFlags & 0x68L) != 0) {
      ViewUtils.setCompoundDrawable(this.secondField, secondDrawable);
    }
  }

}

/*
 * Binds a one-input code form to a PinSetupViewModel. executeBindings copies the view model's
 * codeState text into the input, and its isCodeValid flag into the confirm button's enabled state
 * and the input's compound drawable. LiveData changes reach onFieldChange, which sets one dirty
 * bit per observed field. invalidateAll sets the full-rebind bit 0x8, and executeBindings reads
 * and clears the bits under the same lock. Clicks come back through onClick with the id each
 * ClickListener was built with: 1 posts a cancel event and 2 launches a coroutine on the view
 * model.
 */
package app.ui.binding;

import androidx.lifecycle.ViewModelKt;

import de.renralia.R;
import app.flow.BindingAdapters;
import app.pin.CancelEvent;
import app.pin.PinSetupViewModel;
import app.pin.ValueObserver;
import app.logcat.ViewUtils;
import app.flow.ContextDrawables;
import androidx.lifecycle.MutableLiveData;
import app.coroutines.CoroutineLauncher;
import network.cache.NetworkCache;
import app.callback.ClickHandler;
import app.callback.ClickListener;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.renralia.core.ui.view.LocalizedButton;
import de.renralia.core.ui.view.LocalizedEditText;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowButton;
import androidx.databinding.ViewDataBinding;

public final class ActionFormBinding extends ButtonInputBinding implements ClickHandler {

  /**
   * Sends the hint view's id to slot 4 of the array that mapBindings fills, so that view is found
   * by id. As the constructor casts them, slots 0 to 3 hold the root, the input, the cancel button
   * and the confirm button.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.hint, 4);
  }

  /**
   * Text listener attached to the input on each full rebind; it is built with this binding as its
   * target.
   */
  public final NetworkCache textListener = new NetworkCache(26, this);
  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x8
   * before any binding runs.
   */
  public long dirtyFlags = 0xffffffffffffffffL;
  public final ClickListener cancelClickHandler;
  public final ClickListener confirmClickHandler;

  public ActionFormBinding(View view) {
    this(view, ViewDataBinding.mapBindings(view, 5, null, sViewsWithIds));
  }

  /**
   * Java requires the super call first, so the views are cast inside it and then cast again into
   * locals.
   */
  private ActionFormBinding(View view, Object[] bindings) {
    super(null, view, ((ShadowButton) bindings[3]), ((LocalizedButton) bindings[2]), ((LocalizedEditText) bindings[1]));
    ShadowButton confirmButton = (ShadowButton) bindings[3];
    LocalizedButton cancelButton = (LocalizedButton) bindings[2];
    LocalizedEditText codeInput = (LocalizedEditText) bindings[1];
    LocalizedTextView hintView = (LocalizedTextView) bindings[4];
    // Clears the tags that data binding placed on the bound views, then tags the root so the
    // framework can find this binding again from the root view.
    this.shadowButton.setTag(null);
    this.actionButton.setTag(null);
    this.emailField.setTag(null);
    ConstraintLayout root = (ConstraintLayout) bindings[0];
    root.setTag(null);
    setRootTag(view);
    // The ids 1 and 2 are what onClick receives, so they must match its branches: 1 belongs to the
    // cancel button and 2 to the confirm button.
    cancelClickHandler = new ClickListener(this, 1);
    confirmClickHandler = new ClickListener(this, 2);
    invalidateAll();
  }

  /**
   * Both branches do nothing while no view model is set. The view model is read at click time, so
   * one set after binding is still used.
   */
  @Override
  public final void onClick(int pos) {
    if (pos == 1) {
      PinSetupViewModel viewModel = this.viewModel;
      if (viewModel != null) {
        CancelEvent event = CancelEvent.INSTANCE;
        viewModel.errorEvent.setValue(event);
      }
    } else if (pos == 2) {
      PinSetupViewModel viewModel = this.viewModel;
      if (viewModel != null) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getNetwork().context, null,
            new ValueObserver(null, viewModel), 2);
      }
    }
  }

  /**
   * Field 0 is codeState and field 1 is isCodeValid, matching the updateLiveDataRegistration
   * indices in executeBindings. Only value 0 marks a change; returning true makes the framework
   * schedule a rebind.
   */
  @Override
  public final boolean onFieldChange(int field, int value, Object obj) {
    boolean changed = false;
    if (field != 0) {
      if (field != 1) {
        return false;
      }
      MutableLiveData observable = (MutableLiveData) obj;
      if (value == 0) {
        synchronized (this) {
          dirtyFlags = dirtyFlags | 0x2L;
          changed = true;
        }
      }
      return changed;
    }

    MutableLiveData observable = (MutableLiveData) obj;
    if (value == 0) {
      synchronized (this) {
        dirtyFlags = dirtyFlags | 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, so any pending field bits are replaced by 0x8, which every mask
      // in executeBindings includes.
      this.dirtyFlags = 0x8L;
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
    // Copying and clearing in one locked step means a change that arrives while binding runs sets
    // fresh bits for another pass and is not lost.
    synchronized (this) {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }

    PinSetupViewModel viewModel = this.viewModel;
    String code = null;
    boolean enabled = false;
    Drawable drawable = null;

    if ((0xfL & dirty) != 0) {
      // Mask 0xd covers the codeState bit 0x1 and the full-rebind bit 0x8. For example, a change
      // to isCodeValid alone gives dirty 0x2, which skips this read and the text bind at the end,
      // so the input's text is left as it is.
      if ((dirty & 0xdL) != 0) {
        MutableLiveData codeState = viewModel != null ? viewModel.codeState : null;
        // Re-registers slot 0 on the current view model's LiveData, so a replaced view model is
        // observed from now on; null stops observing when there is no view model.
        updateLiveDataRegistration(0, codeState);
        if (codeState != null) {
          code = (String) codeState.getValue();
        } else {
          code = null;
        }
      } else {
        code = null;
      }

      if ((dirty & 0xeL) != 0) {
        MutableLiveData isCodeValid = viewModel != null ? viewModel.isCodeValid : null;
        updateLiveDataRegistration(1, isCodeValid);
        // safeUnbox turns a null value or a missing LiveData into false, so the button is disabled
        // in those cases.
        enabled = ViewDataBinding.safeUnbox(isCodeValid != null ? (Boolean) isCodeValid.getValue() : null);

        if ((dirty & 0xeL) != 0) {
          dirty |= enabled ? 0x20L : 0x10L;
        }
        // Chooses one of two drawable resources by validity for the input's compound drawable.
        int idx = enabled ? 2131230987 : 2131230988;
        drawable = ContextDrawables.getDrawable(this.emailField.getContext(), idx);
      }
    }
    if ((0xeL & dirty) != 0) {
      this.shadowButton.setEnabled(enabled);
      ViewUtils.setCompoundDrawable(this.emailField, drawable);
    }

    // The click handlers and the text listener are final, so they are wired only on a full rebind.
    if ((dirty & 0x8L) != 0) {
      this.shadowButton.setOnClickListener(confirmClickHandler);
      this.actionButton.setOnClickListener(cancelClickHandler);
      BindingAdapters.bindListener(this.emailField, textListener);
    }
    if ((dirty & 0xdL) != 0) {
      BindingAdapters.bindText(this.emailField, code);
    }
  }

}

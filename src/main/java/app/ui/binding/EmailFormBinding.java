/*
 * Binds an email form to a SendReceiptsViewModel. executeBindings copies the email LiveData into
 * the input and the emailValid flag into the send button's enabled state. Changes come through
 * onFieldChange as bit 0x1 (email) or 0x2 (emailValid), with 0x8 meaning a full rebind. On click
 * it validates the current email, then either marks it invalid and posts an event or marks it
 * valid and launches a connect job.
 */
package app.ui.binding;

import androidx.lifecycle.ViewModelKt;

import de.renralia.R;
import app.flow.BindingAdapters;
import app.transactions.ConnectJob;
import app.transactions.SendReceiptsViewModel;
import app.transactions.DatePickerEvent;
import app.lifecycle.view.FileNameUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import app.validation.ValidationState;
import regex.EmailValidator;
import app.coroutines.CoroutineLauncher;
import callbacks.ItemCallbacks;
import app.callback.ClickHandler;
import app.callback.ClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.renralia.core.ui.view.LocalizedEditText;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowButton;

public final class EmailFormBinding extends BaseShadowEditBinding implements ClickHandler {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Sends the hint view's id to slot 3 of the mapped array; slot 1 is the input and slot 2 is
    // the send button.
    sViewsWithIds.put(R.id.hint, 3);
  }

  public final ItemCallbacks textWatcher = new ItemCallbacks(29, this);
  public long dirtyFlags = 0xffffffffffffffffL;
  public final ClickListener clickHandler;

  /** The base's views under the names that this binding's code uses. */
  public final ShadowButton shadowButton = primaryButton;
  /**
   * Field initializers run after the base constructor returns, so both aliases take whatever the
   * base stored in its fields.
   */
  public final LocalizedEditText emailField = inputField;

  public EmailFormBinding(View view) {
    this(view, ViewDataBinding.mapBindings(view, 4, null, sViewsWithIds));
  }

  private EmailFormBinding(View view, Object[] bindings) {
    super(null, view, ((ShadowButton) bindings[2]), ((LocalizedEditText) bindings[1]));
    ShadowButton sendButton = (ShadowButton) bindings[2];
    LocalizedEditText emailInput = (LocalizedEditText) bindings[1];
    LocalizedTextView hintView = (LocalizedTextView) bindings[3];
    this.shadowButton.setTag(null);
    this.emailField.setTag(null);
    ConstraintLayout root = (ConstraintLayout) bindings[0];
    root.setTag(null);
    setRootTag(view);
    clickHandler = new ClickListener(this, 1);
    invalidateAll();
  }

  /**
   * Slot 0 is email and slot 1 is emailValid, matching executeBindings. Only value 0 marks a
   * change, and any other slot returns false.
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
      // Replaces pending slot bits with 0x8, which both masks below include.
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
    synchronized (this) {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }

    SendReceiptsViewModel viewModel = this.viewModel;
    boolean enabled = false;
    String text = null;

    // For example, typing that updates email gives dirty 0x1. That matches 0xD, so the text is
    // rebound, but it misses 0xE, so the button's enabled state is not touched.
    if ((dirty & 0xFL) != 0) {
      if ((dirty & 0xDL) != 0) {
        MutableLiveData email = viewModel != null ? viewModel.email : null;
        // Re-registering on the current view model's LiveData keeps observation on the right
        // object after the view model changes.
        updateLiveDataRegistration(0, email);
        if (email != null) {
          text = (String) email.getValue();
        } else {
          text = null;
        }
      } else {
        text = null;
      }

      if ((dirty & 0xEL) != 0) {
        MutableLiveData emailValid = viewModel != null ? viewModel.emailValid : null;
        updateLiveDataRegistration(1, emailValid);
        // A missing LiveData or null value unboxes to false, so the button stays disabled.
        enabled = ViewDataBinding.safeUnbox(emailValid != null ? (Boolean) emailValid.getValue() : null);
      }
    }

    if ((dirty & 0xEL) != 0) {
      this.shadowButton.setEnabled(enabled);
    }
    // Listeners are final and are attached only on a full rebind.
    if ((dirty & 0x8L) != 0) {
      this.shadowButton.setOnClickListener(clickHandler);
      BindingAdapters.bindListener(this.emailField, textWatcher);
    }
    if ((dirty & 0xDL) != 0) {
      BindingAdapters.bindText(this.emailField, text);
    }
  }

  /**
   * Does nothing without a view model.
   */
  @Override
  public final void onClick(int pos) {
    SendReceiptsViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      // Setting emailValid to false reaches slot 1, so the button is disabled by the next rebind
      // before the check runs.
      viewModel.emailValid.setValue(Boolean.FALSE);
      String email = (String) viewModel.email.getValue();
      boolean isValid;
      // A null email counts as invalid without calling the validator.
      if (email == null) {
        EmailValidator validator = FileNameUtil.validator;
        isValid = false;
      } else {
        isValid = FileNameUtil.validator.isValid(email);
      }
      MutableLiveData stateObs = viewModel.emailState;
      // When the address is invalid, emailState becomes INVALID and an event is posted to the view
      // model's events.
      if (!isValid) {
        stateObs.setValue(ValidationState.INVALID);
        DatePickerEvent event = DatePickerEvent.dismissed;
        viewModel.events.setValue(event);
      } else {
        stateObs.setValue(ValidationState.VALID);
        // Only a valid address is passed to the job, which runs in the view model's scope on its
        // network context.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getNetwork().context, null,
            new ConnectJob(null, viewModel, email), 2);
      }
    }
  }

}

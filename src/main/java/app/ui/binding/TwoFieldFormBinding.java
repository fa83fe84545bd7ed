/*
 * Base binding for the two-input layout. It holds the submit button, both inputs and the
 * ConfirmPinViewModel that the concrete binding reads when it binds.
 */
package app.ui.binding;

import android.view.View;

import app.pin.ConfirmPinViewModel;
import androidx.databinding.ViewDataBinding;
import de.renralia.core.ui.view.LocalizedEditText;
import de.renralia.core.ui.view.ShadowButton;

public abstract class TwoFieldFormBinding extends ViewDataBinding {

  public static final int unsetId = 0;
  public final ShadowButton shadowButton;
  public final LocalizedEditText firstField;
  public final LocalizedEditText secondField;
  public ConfirmPinViewModel viewModel;

  public TwoFieldFormBinding(Object component, View view, ShadowButton button, LocalizedEditText firstField,
      LocalizedEditText secondField) {
    // The 5 is the number of LiveData slots the concrete binding registers: submit enabled, both
    // codes and both validity flags.
    super(component, view, 5);
    this.shadowButton = button;
    this.firstField = firstField;
    this.secondField = secondField;
  }

  /** Inflates fragment_change_code_new_code (CredentialsFormBinding), as the screen's createContentView does. */
  public static TwoFieldFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return (TwoFieldFormBinding) androidx.databinding.DataBindingUtil.inflate(inflater, de.renralia.R.layout.fragment_change_code_new_code, root, attachToRoot);
  }

  /** Binds the view model and rebinds every view. */
  public void setViewModel(ConfirmPinViewModel viewModel) {
    // invalidateAll after the assignment makes the next executeBindings re-register all five
    // observers on the new view model.
    this.viewModel = viewModel;
    invalidateAll();
  }
}

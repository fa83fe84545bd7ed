/*
 * Base binding for the one-input layout. It holds the confirm button, the cancel button, the input
 * and the PinSetupViewModel that the concrete binding reads when it binds.
 */
package app.ui.binding;

import android.view.View;

import app.pin.PinSetupViewModel;
import androidx.databinding.ViewDataBinding;
import de.renralia.core.ui.view.LocalizedButton;
import de.renralia.core.ui.view.LocalizedEditText;
import de.renralia.core.ui.view.ShadowButton;

public abstract class ButtonInputBinding extends ViewDataBinding {

  public static final int unsetId = 0;
  public final ShadowButton shadowButton;
  public final LocalizedButton actionButton;
  public final LocalizedEditText emailField;
  public PinSetupViewModel viewModel;

  public ButtonInputBinding(Object component, View view, ShadowButton button, LocalizedButton actionButton,
      LocalizedEditText emailField) {
    // The 2 is the number of LiveData slots the concrete binding registers, one each for the code
    // text and its validity.
    super(component, view, 2);
    this.shadowButton = button;
    this.actionButton = actionButton;
    this.emailField = emailField;
  }

  /** Inflates fragment_change_code_current_code (ActionFormBinding), as the screen's createContentView does. */
  public static ButtonInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return (ButtonInputBinding) androidx.databinding.DataBindingUtil.inflate(inflater, de.renralia.R.layout.fragment_change_code_current_code, root, attachToRoot);
  }

  /** Binds the view model and rebinds every view. */
  public void setViewModel(PinSetupViewModel viewModel) {
    // Because invalidateAll is called after the assignment, the next executeBindings re-registers
    // its observers on the new view model's LiveData.
    this.viewModel = viewModel;
    invalidateAll();
  }
}

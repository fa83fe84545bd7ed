/*
 * Abstract data-binding base holding the action ShadowButton and the WelcomeViewModel that
 * ButtonBinding.onClick reads. It observes no local fields.
 */
package app.ui.binding;

import android.view.View;

import app.biometric.WelcomeViewModel;
import androidx.databinding.ViewDataBinding;

import de.renralia.core.ui.view.ShadowButton;

public abstract class ButtonBindingBase extends ViewDataBinding {
   public static final int LAYOUT_ID = 0;
   public final ShadowButton button;
   public WelcomeViewModel viewModel;

   public ButtonBindingBase(Object data, View view, ShadowButton button) {
      super(data, view, 0);
      this.button = button;
   }
}

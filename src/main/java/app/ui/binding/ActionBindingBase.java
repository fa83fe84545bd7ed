/*
 * Abstract data-binding base for a layout with one ShadowButton, holding that button and a
 * PrivacyViewModel slot. The 0 passed to super means it observes no local fields.
 */
package app.ui.binding;

import android.view.View;

import app.biometric.PrivacyViewModel;
import androidx.databinding.ViewDataBinding;

import de.renralia.core.ui.view.ShadowButton;

public abstract class ActionBindingBase extends ViewDataBinding {
   public static final int LAYOUT_ID = 0;
   public final ShadowButton actionButton;
   public PrivacyViewModel viewModel;

   public ActionBindingBase(Object data, View view, ShadowButton actionButton) {
      super(data, view, 0);
      this.actionButton = actionButton;
   }
}

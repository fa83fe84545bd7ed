/*
 * Abstract data-binding base holding the six views that TermsBinding passes in, and the
 * TermsAcceptViewModel whose biometricEnabled flag and actions that binding reads.
 */
package app.ui.binding;

import android.view.View;

import app.biometric.TermsAcceptViewModel;
import androidx.databinding.ViewDataBinding;

import de.renralia.core.ui.view.LocalizedButton;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowButton;

public abstract class TermsBindingBase extends ViewDataBinding {
   /** Read before the first inflate so that this class is loaded first; holds no value. */
   public static int initMarker;
   public static final int LAYOUT_ID = 0;
   public TermsAcceptViewModel viewModel;
   public final ShadowButton cancelButton;
   public final LocalizedTextView footerText;
   public final LocalizedTextView linkText;
   public final LocalizedButton nextButton;
   public final LocalizedTextView subtitleText;
   public final LocalizedTextView titleText;

   public TermsBindingBase(Object data, View view, LocalizedButton nextButton, ShadowButton cancelButton, LocalizedTextView titleText, LocalizedTextView subtitleText, LocalizedTextView linkText, LocalizedTextView footerText) {
      // The 0 means no observed local fields, so view model changes are picked up only when the
      // subclass is invalidated and rebinds.
      super(data, view, 0);
      this.nextButton = nextButton;
      this.cancelButton = cancelButton;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.linkText = linkText;
      this.footerText = footerText;
   }
}

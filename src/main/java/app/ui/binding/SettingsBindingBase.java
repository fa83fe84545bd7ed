/*
 * Abstract data-binding base holding every view of a data protection settings layout: close
 * button, scroll-down button, title, content and footer layouts, scroll view, description,
 * notification switch and web view. It also holds a DataProtectionViewModel slot, and it observes
 * no local fields.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;

import app.biometric.DataProtectionViewModel;
import androidx.databinding.ViewDataBinding;

import de.renralia.core.ui.view.GradientFab;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowButton;

public abstract class SettingsBindingBase extends ViewDataBinding {
   /** Read before the first inflate so that this class is loaded first; holds no value. */
   public static int initMarker;
   public static final int LAYOUT_ID = 0;
   public final LinearLayout contentLayout;
   public final LocalizedTextView descriptionText;
   public final LinearLayout footerLayout;
   public final ShadowButton closeButton;
   public final SwitchCompat notificationSwitch;
   public final GradientFab saveButton;
   /** The same scroll-down button, as the scroll listener names it. */
   public final GradientFab fab;
   public final ScrollView scrollView;
   public DataProtectionViewModel viewModel;
   public final LocalizedTextView titleText;
   public final WebView webView;

   public SettingsBindingBase(Object data, View view, ShadowButton closeButton, GradientFab saveButton, LocalizedTextView titleText, LinearLayout contentLayout, ScrollView scrollView, LinearLayout footerLayout, LocalizedTextView descriptionText, SwitchCompat notificationSwitch, WebView webView) {
      // The 0 means no observed local fields, so changes to the view model only reach the views
      // when a subclass rebinds them.
      super(data, view, 0);
      this.closeButton = closeButton;
      // saveButton and fab receive the same argument, so both fields always refer to one
      // GradientFab instance.
      this.saveButton = saveButton;
      this.fab = saveButton;
      this.titleText = titleText;
      this.contentLayout = contentLayout;
      this.scrollView = scrollView;
      this.footerLayout = footerLayout;
      this.descriptionText = descriptionText;
      this.notificationSwitch = notificationSwitch;
      this.webView = webView;
   }
}

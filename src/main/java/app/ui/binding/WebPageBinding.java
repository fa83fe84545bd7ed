package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.biometric.WelcomeDataProtectionViewModel;
import androidx.databinding.ViewDataBinding;
import de.renralia.core.ui.view.GradientFab;
import de.renralia.core.ui.view.ShadowButton;

/**
 * Base for a screen with a button, a fab, and a scroll view holding a web view, bound to a
 * WelcomeDataProtectionViewModel. It passes 0 observable slots, so no value changes are tracked.
 */
public abstract class WebPageBinding extends ViewDataBinding {
  /** Read before the first inflate so that this class is loaded first; holds no value. */
  public static int initMarker;

  public static final int unsetId = 0;
  public final ShadowButton shadowButton;
  public final GradientFab gradientFab;
  /** The same scroll-down button, as the scroll listener names it. */
  public final GradientFab fab;
  public final LinearLayout contentLayout;
  public final ScrollView scrollView;
  public final WebView webView;
  /** The view whose ViewTreeObserver TermsFragment watches for scrolling, as it names it (the scroll view). */
  public final View subtitleText;
  public WelcomeDataProtectionViewModel viewModel;

  public WebPageBinding(Object layout, View view, ShadowButton button, GradientFab fab,
      LinearLayout contentLayout, ScrollView scrollView, WebView webView) {
    super(layout, view, 0);
    this.shadowButton = button;
    this.gradientFab = fab;
    this.fab = fab;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.webView = webView;
    this.subtitleText = scrollView;
  }
}

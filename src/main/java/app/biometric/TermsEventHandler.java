/*
 * Callback bound to a TermsFragment and its WebPageBinding that either reacts to a TermsUiEvent or
 * renders an HTML string into the binding's WebView. For events, each subtype maps to one action:
 * going back, opening a dialog destination, scrolling, handing an error to the fragment, or
 * navigating on with the codeAvailable flag. Any event type outside these six raises
 * NoWhenBranchMatchedException, so a new TermsUiEvent subclass needs its own branch here.
 */
package app.biometric;

import kotlin.NoWhenBranchMatchedException;
import androidx.webkit.WebViewFeature;


import android.webkit.WebView;

import androidx.navigation.ActionOnlyNavDirections;

import app.biometric3.BaseToolbarFragment;
import app.ui.binding.WebPageBinding;
import app.core.FragmentNavigation;

import de.renralia.ui.intro.TermsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import slideanim.SlideMode;
import web.VisualStateListener;
import androidx.webkit.WebViewCompat;

public final class TermsEventHandler extends Lambda implements Function1 {
    // 0 handles the screen's UI events, 1 renders the loaded HTML.
    public final int variant;
    public final WebPageBinding binding;
    public final TermsFragment fragment;

    /**
     * Argument order selects the job: passing the binding first gives variant 1, the HTML
     * renderer.
     */
    public TermsEventHandler(WebPageBinding binding, TermsFragment fragment) {
        super(1);
        this.variant = 1;
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Passing the fragment first gives variant 0, the event handler. Swapping the arguments swaps
     * the behaviour without any error.
     */
    public TermsEventHandler(TermsFragment fragment, WebPageBinding binding) {
        super(1);
        this.variant = 0;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BaseToolbarFragment fragment = this.fragment;
        WebPageBinding binding = this.binding;
        switch (this.variant) {
            case 0: {
                TermsUiEvent event = (TermsUiEvent) obj;
                if (event instanceof NavigateBackEvent) {
                    FragmentNavigation.navigateBack(fragment);
                } else if (event instanceof ShowErrorDialogEvent) {
                    // This goes through navigateWithAnimation with SlideMode.NONE, so the
                    // destination opens with no slide transition.
                    FragmentNavigation.navigateWithAnimation(fragment, new ActionOnlyNavDirections(2131361896), SlideMode.NONE);
                } else if (event instanceof ScrollToEndEvent) {
                    binding.scrollView.fullScroll(130);
                } else if (event instanceof ShowDocumentEvent) {
                    fragment.handlePurchaseState(((ShowDocumentEvent) event).error);
                } else if (event instanceof SetDataProtectionEvent) {
                    boolean codeAvailable = ((SetDataProtectionEvent) event).codeAvailable;
                    FragmentNavigation.navigate(fragment, new ActionMarketingMessagesAlt(codeAvailable));
                } else {
                    if (!(event instanceof SetSupportEnabledEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    boolean codeAvailable = ((SetSupportEnabledEvent) event).codeAvailable;
                    FragmentNavigation.navigate(fragment, new ActionDataProtectionAlt(codeAvailable));
                }
                return unit;
            }
            default: {
                String html = (String) obj;
                WebView webView = binding.webView;
                // The HTML is loaded straight from the string, with a null base URL, as UTF-8
                // text.
                webView.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "UTF-8", null);
                // The visual-state callback is optional. On WebViews without the feature, no
                // VisualStateListener is posted, so its work after rendering never runs there.
                if (WebViewFeature.isFeatureSupported("VISUAL_STATE_CALLBACK")) {
                    VisualStateListener listener = new VisualStateListener(9, fragment);
                    WebViewCompat.postVisualStateCallback(webView, 0L, listener);
                }
                return unit;
            }
        }
    }
}

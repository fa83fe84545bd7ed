package web;

import androidx.webkit.WebViewCompat;

import de.renralia.ui.intro.TermsFragment;

/**
 * The visual-state callback that a screen posts after loading its page into the WebView: the page
 * is drawn. kind 9 tells the terms screen (TermsFragment.onPageLoaded); the target must have that
 * type.
 */
public final class VisualStateListener implements WebViewCompat.VisualStateCallback {
    public final int kind;
    public final Object target;

    public VisualStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete(long requestId) {
        ((TermsFragment) target).onPageLoaded();
    }
}

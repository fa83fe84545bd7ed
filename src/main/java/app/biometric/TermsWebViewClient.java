/*
 * WebView client shared by four web-content fragments, chosen by kind: 0 is
 * DataProtectionFragment, 1 is TermsFragment, 2 is MessageDetailFragment, and anything else is
 * ImprintFragment. Each kind does the same work against its own owner type. When a page finishes,
 * the WebView background is made transparent, and the owner's onPageLoaded is called only on
 * WebViews without visual-state callbacks. Every link the page tries to open is handed to an
 * external app instead of loading inside the WebView.
 */
package app.biometric;

import androidx.webkit.WebViewFeature;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

import app.biometric3.BaseToolbarFragment;
import app.core.NavigationHelper;
import de.renralia.ui.intro.DataProtectionFragment;
import de.renralia.ui.intro.TermsFragment;
import de.renralia.ui.messages.MessageDetailFragment;
import de.renralia.ui.settings.ImprintFragment;

public final class TermsWebViewClient extends WebViewClientCompat {
    public final int kind;
    public final BaseToolbarFragment owner;

    /**
     * kind and owner must agree: each branch casts owner to its own fragment type and throws
     * ClassCastException otherwise.
     */
    public TermsWebViewClient(BaseToolbarFragment baseToolbarFragment, int i) {
        this.kind = i;
        this.owner = baseToolbarFragment;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        // Without visual-state callbacks, page finish is taken as the content being ready
        switch (this.kind) {
            case 0:
                super.onPageFinished(webView, str);
                // Colour 0 is fully transparent ARGB, so the fragment's own background shows
                // behind the page.
                webView.setBackgroundColor(0);
                // When the feature is supported, nothing is signalled here. Readiness must then
                // come from a visual-state callback posted elsewhere, as
                // DataProtectionEventHandler2 does for DataProtectionFragment.
                if (!WebViewFeature.isFeatureSupported("VISUAL_STATE_CALLBACK")) {
                    ((DataProtectionFragment) this.owner).onPageLoaded();
                    return;
                }
                return;
            case 1:
                super.onPageFinished(webView, str);
                webView.setBackgroundColor(0);
                if (!WebViewFeature.isFeatureSupported("VISUAL_STATE_CALLBACK")) {
                    ((TermsFragment) this.owner).onPageLoaded();
                    return;
                }
                return;
            case 2:
                super.onPageFinished(webView, str);
                webView.setBackgroundColor(0);
                if (!WebViewFeature.isFeatureSupported("VISUAL_STATE_CALLBACK")) {
                    ((MessageDetailFragment) this.owner).onPageLoaded();
                    return;
                }
                return;
            default:
                super.onPageFinished(webView, str);
                webView.setBackgroundColor(0);
                if (!WebViewFeature.isFeatureSupported("VISUAL_STATE_CALLBACK")) {
                    ((ImprintFragment) this.owner).onPageLoaded();
                    return;
                }
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.kind) {
            case 0:
                // Returning true tells the WebView not to load the URL itself, so the shown
                // content stays in place while the address opens through an ACTION_VIEW intent.
                String uri = webResourceRequest.getUrl().toString();
                NavigationHelper.startActivity((DataProtectionFragment) this.owner, new Intent("android.intent.action.VIEW", Uri.parse(uri)));
                return true;
            case 1:
                String uri2 = webResourceRequest.getUrl().toString();
                NavigationHelper.startActivity((TermsFragment) this.owner, new Intent("android.intent.action.VIEW", Uri.parse(uri2)));
                return true;
            case 2:
                String uri3 = webResourceRequest.getUrl().toString();
                NavigationHelper.startActivity((MessageDetailFragment) this.owner, new Intent("android.intent.action.VIEW", Uri.parse(uri3)));
                return true;
            default:
                String uri4 = webResourceRequest.getUrl().toString();
                NavigationHelper.startActivity((ImprintFragment) this.owner, new Intent("android.intent.action.VIEW", Uri.parse(uri4)));
                return true;
        }
    }
}

package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds only the web view. It passes no observable slots and declares no variables.
 */
public abstract class AbstractWebBinding extends ViewDataBinding {

    public static final int sFieldCount = 0;
    
    public final WebView mWebView;
    

    public AbstractWebBinding(final Object bindingComponent, final View value, final WebView webView) {
        super(bindingComponent, value, sFieldCount);
        mWebView = webView;
    }
}

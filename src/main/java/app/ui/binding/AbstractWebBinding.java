package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds only the web view. It passes no observable slots and declares no variables.
 */
public abstract class AbstractWebBinding extends ViewDataBinding {
    /** Read before the first inflate so that this class is loaded first; holds no value. */
    public static int BINDING_VERSION;


    public static final int sFieldCount = 0;
    
    public final WebView mWebView;
    /** The same web view, as the imprint screen names it. */
    public final WebView webView;
    

    public AbstractWebBinding(final Object bindingComponent, final View value, final WebView webView) {
        super(bindingComponent, value, sFieldCount);
        mWebView = webView;
        this.webView = webView;
    }
}

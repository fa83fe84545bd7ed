/*
 * Holds a message layout's date, title and web views, plus a MessageViewModel field for subclasses
 * to bind.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import app.callbacks.MessageViewModel;
import androidx.databinding.ViewDataBinding;
import de.renralia.core.ui.view.LocalizedTextView;

public abstract class MessageBaseBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE;
    public final LocalizedTextView dateView;
    public final LocalizedTextView titleView;
    public final WebView webView;
    public MessageViewModel viewModel;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public MessageBaseBinding(final Object o, final View view, final LocalizedTextView dateView, final LocalizedTextView titleView, final WebView webView) {
        // Reserves one observable local field; MessageBinding uses slot 0 for the view model's
        // messageState LiveData.
        super(o, view, 1);
        this.dateView = dateView;
        this.titleView = titleView;
        this.webView = webView;
    }
}

/*
 * Shows a receipt in a bottom-sheet dialog whose view model is created lazily through a
 * ServiceDefinition with selector 0 and then reused by every getViewModel call. onCreateView picks
 * a WebView or an ImageView from the view model's receipt type. It shows the download button only
 * when a download URL exists, and subscribes handlers to the loading, PDF, error and share streams
 * on the view lifecycle. onCreateDialog builds the dialog and hands density and a dimension size
 * to its show listener.
 */
package app.dialogs;

import actions.ReceiptStateAction;

import app.loyalty.ArgumentsProvider;
import app.loyalty.FunctionAdapter;

import app.navigation.NavigationActionHandler;

import app.sheet.BaseDialogFragment;

import app.util.DensityUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

public final class ReceiptFragment extends BaseDialogFragment {
    /**
     * Holds the ReceiptViewModel; LazyThreadSafetyMode.NONE means no locking, so the first
     * getValue must not race across threads.
     */
    public final Lazy viewModelLazy;
    /**
     * Both view fields stay null until onCreateView assigns them, which is why each use below
     * checks for null.
     */
    public WebView webView;
    public ImageView receiptImage;

    public ReceiptFragment() {
        // Selector 0 makes ServiceDefinition resolve ReceiptViewModel; the two providers supply
        // the store owner and the extra argument function it passes on.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceDefinition(this, new ArgumentsProvider(1, this), new ReceiptStateAction(2, this), 0));
    }

    @Override  // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558494, container, false);
        this.receiptImage = (ImageView)view.findViewById(0x7F0A01D1);
        this.webView = (WebView)view.findViewById(0x7F0A03A0);
        View contentView = view.findViewById(0x7F0A010E);
        View loadingView = view.findViewById(0x7F0A02AA);
        View closeButton = view.findViewById(0x7F0A02F5);
        // RECEIPT_REQUEST shows the WebView and hides the image, and RECEIPT_REQUEST_V2 does the
        // reverse (visibility 0 is VISIBLE, 8 is GONE); any other type leaves both as inflated.
        switch(this.getViewModel().receiptType) {
            case RECEIPT_REQUEST: {
                WebView webView = this.webView;
                if(webView != null) {
                    webView.setVisibility(0);
                }
                ImageView receiptImage = this.receiptImage;
                if(receiptImage != null) {
                    receiptImage.setVisibility(8);
                }
                break;
            }
            case RECEIPT_REQUEST_V2: {
                WebView webView = this.webView;
                if(webView != null) {
                    webView.setVisibility(8);
                }
                ImageView receiptImage = this.receiptImage;
                if(receiptImage != null) {
                    receiptImage.setVisibility(0);
                }
            }
        }
        ImageView downloadButton = (ImageView)view.findViewById(0x7F0A02FC);
        // A null downloadUrl hides the button and attaches no click listener.
        if(this.getViewModel().downloadUrl != null) {
            downloadButton.setVisibility(0);
            downloadButton.setOnClickListener(new ToolbarClickListener(this, 0));
        }
        else {
            downloadButton.setVisibility(8);
        }
        WebView webView = this.webView;
        if(webView != null) {
            WebSettings settings = webView.getSettings();
            if(settings != null) {
                // Mode 2 is LOAD_NO_CACHE, so the WebView fetches from the network rather than
                // reusing a stored copy of the page.
                settings.setCacheMode(2);
            }
        }
        // Observers bound to the view lifecycle owner are removed when the view is destroyed, so
        // recreating the view does not stack duplicate handlers.
        this.getViewModel().loading.observe(this.getViewLifecycleOwner(), new FunctionAdapter(2, new NavigationActionHandler(loadingView, 2, contentView)));
        this.getViewModel().pdfState.observe(this.getViewLifecycleOwner(), new FunctionAdapter(2, new EventHandler(this, 0)));
        closeButton.setOnClickListener(new ToolbarClickListener(this, 1));
        this.getViewModel().errorEvent.observe(this.getViewLifecycleOwner(), new FunctionAdapter(2, new EventHandler(this, 1)));
        this.getViewModel().shareEvent.observe(this.getViewLifecycleOwner(), new FunctionAdapter(2, new EventHandler(this, 2)));
        return view;
    }

    @Override  // androidx.fragment.app.DialogFragment
    public final com.google.android.material.bottomsheet.BottomSheetDialog onCreateDialog(Bundle savedInstanceState) {
        ReceiptDialog dialog = new ReceiptDialog(this.requireContext(), this.getTheme());
        float density = DensityUtil.getDensity(this.getResources());
        int dimensionPixelSize = this.getResources().getDimensionPixelSize(0x7F07038D);
        dialog.setOnShowListener(new BottomSheetShowListener(this, dialog, dimensionPixelSize, density, 0));
        return dialog;
    }

    public final ReceiptViewModel getViewModel() {
        return (ReceiptViewModel)this.viewModelLazy.getValue();
    }
}

/*
 * One-argument function whose type decides what it does with a ReceiptFragment. Type 0 reacts to
 * ReceiptEvent values, type 1 puts a Bitmap into the receipt image, and any other type loads an
 * HTML string into the web view. Every branch returns Unit.INSTANCE. Views are read from the
 * fragment at call time, so a null view is skipped rather than failing.
 */
package app.dialogs;

import kotlin.NoWhenBranchMatchedException;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.navigation.NavController;

import app.core.NavControllerProvider;
import app.core.NavigationHelper;
import app.logcat.IntentFactory;
import app.media.MultiSourceProvider;
import app.sheet.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EventHandler extends Lambda implements Function1 {
    public final ReceiptFragment fragment;
    public final int type;

    public EventHandler(ReceiptFragment receiptFragment, int i2) {
        // super(1) declares the function's arity of one argument.
        super(1);
        this.type = i2;
        this.fragment = receiptFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                ReceiptEvent event = (ReceiptEvent) obj;
                // A null event matches none of the four subtypes and ends in
                // NoWhenBranchMatchedException, as does any other ReceiptEvent subclass.
                boolean z = event instanceof TransactionIdEvent;
                ReceiptFragment receiptFragment = this.fragment;
                if (z) {
                    NavController navController = NavControllerProvider.findNavController(receiptFragment);
                    navController.getClass();
                    Bundle bundle = new Bundle();
                    // The single id is wrapped in a one-element array under transactionIds.
                    // MenuItemClickListener uses the same key and destination id for the postpay
                    // screen. The sheet is dismissed after navigating.
                    bundle.putStringArray("transactionIds", new String[]{((TransactionIdEvent) event).transactionId});
                    navController.navigate(2131361875, bundle, null);
                    receiptFragment.dismiss();
                } else if (event instanceof OpenUriEvent) {
                    // The uri goes to IntentFactory.shareIntent, and the resulting intent is
                    // started from the fragment; this branch does not dismiss.
                    NavigationHelper.startActivity(receiptFragment, IntentFactory.shareIntent(receiptFragment.requireContext(), ((OpenUriEvent) event).uri, null, 12));
                } else if (event instanceof ShowDetailsEvent) {
                    receiptFragment.showError(((ShowDetailsEvent) event).item);
                    receiptFragment.dismiss();
                } else {
                    if (!(event instanceof ShowTextEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ShowTextEvent showTextEvent = (ShowTextEvent) event;
                    String titleWrapper = showTextEvent.title;
                    // A missing title becomes the empty string, and the message is passed
                    // unchanged.
                    if (titleWrapper == null) {
                        titleWrapper = "";
                    }
                    BaseFragment.showDialog(MultiSourceProvider.createDialog(6, titleWrapper, showTextEvent.message, false), receiptFragment, receiptFragment);
                }
                return Unit.INSTANCE;
            case 1:
                Bitmap bitmap = (Bitmap) obj;
                // A null bitmap, or an image view that is not set, leaves the image untouched.
                if (bitmap != null) {
                    ImageView imageView = this.fragment.receiptImage;
                    if (imageView != null) {
                        imageView.setImageBitmap(bitmap);
                    }
                }
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                if (str != null) {
                    WebView webView = this.fragment.webView;
                    if (webView != null) {
                        // The HTML is loaded as UTF-8 text against a fixed base URL, so relative
                        // references resolve against it. A null string or a missing web view is
                        // ignored.
                        webView.loadDataWithBaseURL("app:htmlPage24", str, "text/html; charset=utf-8", "UTF-8", null);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

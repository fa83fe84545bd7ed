package B;

import android.view.View;
import android.widget.TextView;

import de.renralia.ui.payments.QrScannerFragment;

/** A task the QR screen posts. Kind 14 hides its error text once the message has been shown. */
public final class P_2 implements Runnable {
    public final int kind;
    public final Object target;

    public P_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        TextView errorView = ((QrScannerFragment) target).errorView;
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }
}

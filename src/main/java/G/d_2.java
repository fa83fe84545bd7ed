package G;

import de.renralia.ui.payments.QrScannerFragment;

/**
 * A task the QR screen posts on its preview. Kind 17 runs 5 s after an error message: scanning
 * starts again (with a fresh 30 s timeout), so the next code is read.
 */
public final class d_2 implements Runnable {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        QrScannerFragment fragment = (QrScannerFragment) target;
        if (fragment.previewView != null) {
            fragment.startScanning();
        }
    }
}

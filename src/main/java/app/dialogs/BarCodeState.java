/*
 * Holds the barcode text, its label and two display flags that BarCodeFragment and
 * FullScreenDialog read.
 */
package app.dialogs;

import app.biometric3.BaseViewModel;

public final class BarCodeState extends BaseViewModel {
    public final String barCode;
    public final boolean enabled;
    public final boolean dimBackground;
    public final String label;

    /**
     * Parameters arrive as barCode, label, enabled, dimBackground, which is not the field order.
     */
    public BarCodeState(String str, String str2, boolean z, boolean z2) {
        this.barCode = str;
        this.enabled = z;
        this.dimBackground = z2;
        this.label = str2;
    }

    @Override
    public void onFailure(Throwable th) {
    }
}

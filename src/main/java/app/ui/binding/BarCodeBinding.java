/*
 * Binds a two-slot barcode layout, pushing barcodeText and barcodeType into its BarCodeView when
 * the matching dirty bits are set.
 */
package app.ui.binding;

import android.view.View;

import de.renralia.core.ui.view.BarCodeView;
import de.renralia.core.ui.view.ShadowLinearLayout;

public final class BarCodeBinding
extends androidx.databinding.ViewDataBinding {
    public int barcodeType;
    public String barcodeText;
    public long mDirtyFlags = -1L;
    public final BarCodeView barcodeView;

    public BarCodeBinding(View view) {
        // Two slots: 0 is the root ShadowLinearLayout and 1 is the BarCodeView.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 2, null, null));
    }

    private BarCodeBinding(View view, Object[] objectArray) {
        super(null, view, 0);
        ((ShadowLinearLayout) objectArray[0]).setTag(null);
        this.barcodeView = (BarCodeView) objectArray[1];
        this.barcodeView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int barcodeType = this.barcodeType;
        String barcodeText = this.barcodeText;
        // Bit 1 marks the type and bit 2 the text. Bit 4, set by invalidateAll, is in both mask 5
        // and mask 6, so a full pass sets the text first and then the type.
        long typeDirty = 5L & dirtyFlags;
        if ((dirtyFlags & 6L) != 0L) {
            this.barcodeView.setText(barcodeText);
        }
        if (typeDirty != 0L) {
            this.barcodeView.setBarcodeType(barcodeType);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}

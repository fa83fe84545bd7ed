/*
 * Shows one string value twice: drawn as a QR code by a QrCodeView and written into a text view.
 * executeBindings pushes the current qrValue into both views whenever bit 0 or bit 1 is set, so
 * after each such pass both views show the same value. A null value is passed to both as it is.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.flow.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.QrCodeView;
import de.renralia.core.ui.view.ShadowLinearLayout;

public final class QrCodeBinding extends ViewDataBinding {

    /**
     * Assigning this field marks no flags, so a new value shows only after invalidateAll, which
     * sets bit 1 inside the mask.
     */
    @Nullable
    public String qrValue;

    @NonNull
    public final QrCodeView qrCode;

    public long dirtyFlags;

    @NonNull
    public final LocalizedTextView valueView;

    public QrCodeBinding(@NonNull View root) {
        super(null, root, 0);
        this.dirtyFlags = -1L;
        // Three slots, all found through binding tags because no id table is passed.
        Object[] bindings = ViewDataBinding.mapBindings(root, 3, null, null);
        QrCodeView qrCode = (QrCodeView) bindings[1];
        this.qrCode = qrCode;
        qrCode.setTag(null);
        ShadowLinearLayout container = (ShadowLinearLayout) bindings[0];
        container.setTag(null);
        LocalizedTextView valueView = (LocalizedTextView) bindings[2];
        this.valueView = valueView;
        valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String value;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        value = this.qrValue;
        if ((flags & 3L) != 0L) {
            this.qrCode.setValue(value);
            BindingAdapters.setText(this.valueView, value);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}

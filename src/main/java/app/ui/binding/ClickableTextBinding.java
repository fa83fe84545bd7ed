/*
 * Binds a row with a description text and a button to a label string and a click handler, set
 * through setLabelText and setClickHandler. Each setter stores its value, sets its own dirty bit,
 * notifies property observers and asks for a rebind. executeBindings then pushes only the parts
 * whose bits are set.
 */
package app.ui.binding;

import android.view.View;

import de.renralia.core.ui.view.LocalizedButton;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowLinearLayout;

import app.flow.BindingAdapters;

import app.callback.ClickListener;

public final class ClickableTextBinding
extends androidx.databinding.ViewDataBinding {
    public final LocalizedButton actionButton;
    public final LocalizedTextView descriptionText;
    public View.OnClickListener clickHandler;
    public String labelText;
    public long mDirtyFlags = -1L;

    public ClickableTextBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 3, null, null));
    }

    private ClickableTextBinding(View view, Object[] objectArray) {
        super(null, view, 0);
        LocalizedButton localizedButton = (LocalizedButton) objectArray[2];
        this.actionButton = localizedButton;
        this.actionButton.setTag(null);
        ((ShadowLinearLayout) objectArray[0]).setTag(null);
        this.descriptionText = (LocalizedTextView) objectArray[1];
        this.descriptionText.setTag(null);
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
        String labelText = this.labelText;
        View.OnClickListener clickHandler = this.clickHandler;
        long labelDirty = 5L & dirtyFlags;
        // Bit 2 (handler) or bit 4 (invalidateAll) rebinds the listener, and bit 1 (label) or bit
        // 4 rebinds the text. For example, setLabelText alone gives flags 1, so only the text is
        // pushed.
        if ((dirtyFlags & 6L) != 0L) {
            this.actionButton.setOnClickListener(clickHandler);
        }
        if (labelDirty != 0L) {
            // The same labelText goes to both the button and the description.
            BindingAdapters.bindText(this.actionButton, labelText);
            BindingAdapters.bindText(this.descriptionText, labelText);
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

    /**
     * Accepts a ClickListener, stores it in a View.OnClickListener field, and the next pass hands
     * it straight to the button.
     */
    public final void setClickHandler(ClickListener onClickListener) {
        this.clickHandler = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    public final void setLabelText(String string) {
        this.labelText = string;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowLinearLayout;

import app.flow.BindingAdapters;
import app.flow.ContextDrawables;

import app.logcat.ViewUtils;

import app.benefit.BenefitTerm;

import ui.style.DrawableUtils;

/**
 * Binds a BenefitTerm's text, leading icon, text color and icon visibility.
 */
public final class BenefitItemBinding
extends O0.k_2 {
    public static final int DEFAULT_VALUE;
    public BenefitTerm benefit;
    public long mDirtyFlags = -1L;
    public final LocalizedTextView titleText;
    public final ImageView iconView;

    static {
        DEFAULT_VALUE = 0;
    }

    public BenefitItemBinding(View view) {
        Object[] objectArray = O0.k_2.m(view, 3, null, null);
        super(null, view, 0);
        ((ShadowLinearLayout) objectArray[0]).setTag(null);
        this.titleText = (LocalizedTextView) objectArray[1];
        this.titleText.setTag(null);
        this.iconView = (ImageView) objectArray[2];
        this.iconView.setTag(null);
        this.s(view);
        this.k();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BenefitTerm benefit = this.benefit;
        // Mask 3 includes bit 2 from k(), so a full rebind reapplies every benefit field.
        long benefitDirty = dirtyFlags & 3L;
        boolean iconVisible;
        int iconRes;
        int textColorRes;
        String text;
        // With a null benefit, the text is null, the icon and color resources are 0, and the icon
        // is hidden.
        if (benefitDirty != 0L && benefit != null) {
            iconVisible = benefit.iconVisible;
            iconRes = benefit.iconRes;
            textColorRes = benefit.textColorRes;
            text = benefit.text;
        } else {
            iconVisible = false;
            text = null;
            iconRes = 0;
            textColorRes = 0;
        }
        if (benefitDirty != 0L) {
            BindingAdapters.bindText(this.titleText, text);
            LocalizedTextView titleText = this.titleText;
            // Mask 14 leaves the top, end and bottom drawables at their defaults.
            DrawableUtils.setCompoundDrawablesPreserving(titleText, ContextDrawables.getDrawable(titleText.getContext(), iconRes), null, null, null, 14);
            ViewUtils.setTextColorRes(this.titleText, textColorRes);
            // iconView's visibility is set apart from the drawable placed on titleText.
            ViewUtils.setVisible(this.iconView, iconVisible);
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.p();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }
}

/*
 * Binds a benefit list card to a BenefitItem and, in the nested TermBinding, a row to a
 * BenefitTerm. Each binding finds its views with mapBindings, clears their tags and waits for
 * requestRebind to run executeBindings. That pass reads the bound item once and pushes text,
 * colours, visibility and images into the views. A null item binds null text and zero resource and
 * colour values. Bit 2 of the dirty mask comes from invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import app.flow.BindingAdapters;
import app.logcat.ViewUtils;
import androidx.databinding.ViewDataBinding;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowCardView;
import de.renralia.core.ui.view.ShadowLinearLayout;
import de.renralia.ui.loyalty.model.BenefitItem;
import app.flow.ContextDrawables;
import app.benefit.terms.BenefitTerm;
import ui.style.DrawableUtils;

public final class BenefitItemBinding extends BenefitItemBaseBinding
{
    /**
     * Gives the logo image and the LinearLayout, which have no binding tag, slots 7 and 8.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ShadowLinearLayout logoContainer;
    public final LocalizedTextView infoView;
    public final ImageView arrowView;
    
    static {
        VIEWS_WITH_IDS.put(2131362253, 7);
        VIEWS_WITH_IDS.put(2131362276, 8);
    }
    
    public BenefitItemBinding(final View view) {
        // Nine slots: slots 0 to 6 are read by position, and slots 7 and 8 through VIEWS_WITH_IDS.
        this(view, ViewDataBinding.mapBindings(view, 9, null, VIEWS_WITH_IDS));
    }
    
    private BenefitItemBinding(final View view, final Object[] mapBindings) {
        super(null, view, (ShadowCardView)mapBindings[0], (LocalizedTextView)mapBindings[3], (ImageView)mapBindings[1], (ImageView)mapBindings[7], (LocalizedTextView)mapBindings[4]);
        final LinearLayout linearLayout = (LinearLayout)mapBindings[8];
        this.card.setTag((Object)null);
        this.dealView.setTag((Object)null);
        this.logoView.setTag((Object)null);
        (this.logoContainer = (ShadowLinearLayout)mapBindings[2]).setTag((Object)null);
        this.infoView = (LocalizedTextView)mapBindings[5];
        this.infoView.setTag((Object)null);
        this.arrowView = (ImageView)mapBindings[6];
        this.arrowView.setTag((Object)null);
        this.nameView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BenefitItem benefit = this.benefit;
        // Mask 3 takes bit 1 and the bit 2 that invalidateAll sets, so the first pass after
        // construction reads the item.
        final long n = dirtyFlags & 0x3L;
        boolean logoMissing = false;
        Integer arrowDrawableRes = null;
        boolean arrowVisible;
        String infoText;
        String name;
        int infoTextColor;
        String deal;
        int arrowRes;
        if (n != 0L) {
            String logo;
            if (benefit != null) {
                arrowDrawableRes = benefit.getArrowDrawableRes();
                arrowVisible = benefit.getArrowVisible();
                infoText = benefit.getInfoText();
                name = benefit.getName();
                infoTextColor = benefit.getInfoTextColor();
                deal = benefit.getDeal();
                logo = benefit.getLogo();
            }
            else {
                arrowVisible = false;
                infoTextColor = 0;
                logo = null;
                infoText = null;
                name = null;
                deal = null;
            }
            // Unboxes the optional arrow resource; null becomes 0, so a benefit with no arrow
            // drawable passes 0 to setImageResource.
            arrowRes = ((arrowDrawableRes == null) ? 0 : arrowDrawableRes.intValue());
            // With a null benefit or a null getLogo() result, logo is null and logoMissing becomes
            // true.
            if (logo == null) {
                logoMissing = true;
            }
        }
        else {
            arrowVisible = false;
            infoTextColor = 0;
            infoText = null;
            name = null;
            deal = null;
            arrowRes = 0;
        }
        if (n != 0L) {
            BindingAdapters.setText(this.dealView, deal);
            // For example, a benefit whose logo is null passes true to ViewUtils.setGone for the
            // logo container.
            ViewUtils.setGone(this.logoContainer, logoMissing);
            BindingAdapters.setText(this.infoView, infoText);
            ViewUtils.setTextColorRes(this.infoView, infoTextColor);
            ViewUtils.setVisible(this.arrowView, arrowVisible);
            ViewUtils.setImageResource(this.arrowView, arrowRes);
            BindingAdapters.setText(this.nameView, name);
            // setContentDescription exists from API level 4, so the check keeps the call off older
            // platforms; the name doubles as the logo's accessibility description.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.logoView.setContentDescription(name);
            }
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit is pending, including the bit set by invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    /**
     * Binds one term row: a title text with a leading icon drawable and a text colour, plus a
     * separate icon view whose visibility comes from the term.
     */
    public static final class TermBinding extends ViewDataBinding {
        public static final int DEFAULT_VALUE;
        public BenefitTerm benefit;
        public long mDirtyFlags = -1L;
        public final LocalizedTextView titleText;
        public final ImageView iconView;

        static {
            DEFAULT_VALUE = 0;
        }

        public TermBinding(View view) {
            // Three slots, namely the root layout, titleText and iconView, all found by binding
            // tags, so no id table is passed.
            this(view, ViewDataBinding.mapBindings(view, 3, null, null));
        }

        private TermBinding(View view, Object[] objectArray) {
            super(null, view, 0);
            ((ShadowLinearLayout) objectArray[0]).setTag(null);
            this.titleText = (LocalizedTextView) objectArray[1];
            this.titleText.setTag(null);
            this.iconView = (ImageView) objectArray[2];
            this.iconView.setTag(null);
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
            BenefitTerm benefit = this.benefit;
            // Uses the same mask layout as the outer binding. After construction the term's values
            // are read if a term is set; otherwise text is null and icon, colour and visibility
            // fall back to 0 and false.
            long benefitDirty = dirtyFlags & 3L;
            boolean iconVisible;
            int iconRes;
            int textColorRes;
            String text;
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
                // The icon drawable is fetched from the text view's own context on each pass where
                // the mask is set, so a changed iconRes replaces the start drawable.
                LocalizedTextView titleText = this.titleText;
                // Mask 14 leaves the top, end and bottom drawables at their defaults.
                DrawableUtils.setCompoundDrawablesPreserving(titleText, ContextDrawables.getDrawable(titleText.getContext(), iconRes), null, null, null, 14);
                ViewUtils.setTextColorRes(this.titleText, textColorRes);
                ViewUtils.setVisible(this.iconView, iconVisible);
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
                this.mDirtyFlags = 2L;
            }
            this.requestRebind();
        }

        @Override
        public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
            return false;
        }
    }
}

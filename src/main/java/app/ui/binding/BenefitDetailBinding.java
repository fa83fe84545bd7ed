/*
 * Binds a LoyaltyCardViewModel to a benefit detail screen by observing two of its LiveData fields,
 * the benefit detail and the info item list, as local fields 1 and 2. A change in either reaches
 * onFieldChange and sets that field's own dirty bit. executeBindings takes the bits under a lock,
 * updates only the views tied to them and pushes the detail into the included validity binding.
 * While the detail is null, the content layouts go to setGone and the loading animation to
 * setVisible. A click on the action button turns the current detail into a show-code event or an
 * empty state.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.benefit.loader.EmptyState;
import app.benefit.loader.LoyaltyCardViewModel;
import app.benefit.loader.ShowCodeState;
import app.logcat.SingleEventLiveData;
import app.logcat.ViewUtils;

import app.callback.ClickHandler;
import app.callback.ClickListener;

import com.airbnb.lottie.LottieAnimationView;

import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowButton;
import de.renralia.core.ui.view.ShadowLinearLayout;
import de.renralia.ui.loyalty.model.BenefitDetail;

import java.util.List;

public final class BenefitDetailBinding extends ListLottieBaseBinding implements ClickHandler {
    /**
     * Holds 18 slots, one for each view or include that mapBindings must find; the static block
     * below says which slots are included layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 0x1 is set for local field 0. Bit 0x8 is part of every mask that executeBindings tests,
     * but none of the methods here sets it. The -1 start value is replaced by 16 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout detailLayout;
    public final ShadowLinearLayout shadowLayout;
    public final BenefitDetailBaseBinding validityBinding;
    public final LinearLayout contentLayout;
    public final ClickListener clickListener;

    static {
        String[] closeIconLayouts = {"view_close_icon"};
        // Slot 0, the root, includes view_close_icon, whose binding lands in slot 13; the
        // FrameLayout in slot 7 includes view_benefit_detail_validity, bound into slot 12.
        includes.setIncludes(0, new int[]{13}, new int[]{2131558601}, closeIconLayouts);
        String[] validityLayouts = {"view_benefit_detail_validity"};
        includes.setIncludes(7, new int[]{12}, new int[]{2131558596}, validityLayouts);
        viewsWithIds = new SparseIntArray();
        // Views found by ID rather than by binding tag go to slots 14 to 17. Slots 16 and 17 are
        // the two ImageViews passed to the base, while 14 and 15 are found but not kept.
        viewsWithIds.put(2131362516, 14);
        viewsWithIds.put(2131362245, 15);
        viewsWithIds.put(2131362244, 16);
        viewsWithIds.put(2131362253, 17);
    }

    /** The base's views under the names that this binding's code uses. */
    public final CloseIconBinding closeIconBinding = includedBinding;
    /**
     * Field initializers run right after super(...) returns, so these aliases already point at the
     * base's views when the constructor body reads them.
     */
    public final LocalizedTextView nameText = titleText;
    public final LocalizedTextView descriptionText = messageText;
    public final LocalizedTextView dealText = footerText;
    public final RecyclerView infoRecyclerView = itemList;
    public final LottieAnimationView loadingAnimation = animation;

    public BenefitDetailBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 18, includes, viewsWithIds));
    }

    private BenefitDetailBinding(View view, Object[] os) {
        super(null, view, (CloseIconBinding) os[13], (ShadowButton) os[10], (LocalizedTextView) os[3],
                (ImageView) os[16], (ImageView) os[17], (RecyclerView) os[8], (LottieAnimationView) os[11],
                (LocalizedTextView) os[5], (LocalizedTextView) os[6], (LocalizedTextView) os[4]);
        androidx.databinding.ViewDataBinding closeIcon = this.closeIconBinding;
        if (closeIcon != null) {
            closeIcon.j = this;
        }
        // Each bound view carried a tag so that mapBindings could find it. Clearing those tags
        // once the views are held, and tagging the root with setRootTag, is the data binding
        // library's usual step.
        actionButton.setTag(null);
        dealText.setTag(null);
        infoRecyclerView.setTag(null);
        ((FrameLayout) os[0]).setTag(null);
        detailLayout = (RelativeLayout) os[1];
        detailLayout.setTag(null);
        shadowLayout = (ShadowLinearLayout) os[2];
        shadowLayout.setTag(null);
        ((FrameLayout) os[7]).setTag(null);
        validityBinding = (BenefitDetailBaseBinding) os[12];
        if (validityBinding != null) {
            validityBinding.j = this;
        }
        contentLayout = (LinearLayout) os[9];
        contentLayout.setTag(null);
        loadingAnimation.setTag(null);
        subtitleText.setTag(null);
        descriptionText.setTag(null);
        nameText.setTag(null);
        setRootTag(view);
        // The id 1 comes back to handleClick, which ignores it because the action button is this
        // binding's only click source.
        clickListener = new ClickListener(this, 1);
        // Sets bit 0x10 and schedules a pass, so the first executeBindings reads both LiveData
        // values and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void handleClick(int sourceId) {
        // Reads the detail at click time; with no view model or no detail the click does nothing.
        // A show-code state needs both a code and a code type, and a detail missing either one
        // passes EmptyState.DEFAULT to events.j instead.
        LoyaltyCardViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            BenefitDetail detail = (BenefitDetail) viewModel.benefitDetail.getValue();
            if (detail != null) {
                String code = detail.getCode();
                SingleEventLiveData events = viewModel.events;
                if (code != null && detail.getCodeType() != null) {
                    events.setValue(new ShowCodeState(detail, null));
                } else {
                    events.j(EmptyState.DEFAULT);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the flags under the same lock that onFieldChange uses means a change
        // arriving mid-pass sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        LoyaltyCardViewModel viewModel = this.viewModel;
        boolean infoEmpty = false;
        BenefitDetail detail;
        int mainButtonText;
        boolean logoMissing;
        String name;
        String subtitle;
        String deal;
        String description;
        boolean mainButtonEnabled;
        boolean detailMissing;
        boolean subtitleMissing;
        // bit 0x2: benefit detail, bit 0x4: info items, bit 0x10: full rebind
        if ((0x1eL & flags) != 0L) {
            if ((flags & 0x1aL) != 0L) {
                androidx.lifecycle.MutableLiveData benefitDetail;
                if (viewModel != null) {
                    benefitDetail = viewModel.benefitDetail;
                } else {
                    benefitDetail = null;
                }
                // The logo counts as missing unless the detail exists and its logo is non-null, so
                // a null detail also passes true to setGone for the shadow layout.
                logoMissing = true;
                // Registering the LiveData as local field 1 makes its changes arrive at
                // onFieldChange with that id. The data binding library only observes it once a
                // lifecycle owner is set.
                updateLiveDataRegistration(1, benefitDetail);
                if (benefitDetail != null) {
                    detail = (BenefitDetail) benefitDetail.getValue();
                } else {
                    detail = null;
                }
                String logo;
                if (detail != null) {
                    mainButtonText = detail.getMainButtonText();
                    name = detail.getName();
                    subtitle = detail.getSubtitle();
                    deal = detail.getDeal();
                    logo = detail.getLogo();
                    description = detail.getDescription();
                    mainButtonEnabled = detail.getMainButtonEnabled();
                } else {
                    mainButtonText = 0;
                    mainButtonEnabled = false;
                    name = null;
                    subtitle = null;
                    deal = null;
                    logo = null;
                    description = null;
                }
                // Example: with a null detail, detailMissing is true, so setGone gets true for
                // both layouts and setVisible gets true for the loading animation.
                detailMissing = detail == null;
                subtitleMissing = subtitle == null;
                if (logo != null) {
                    logoMissing = false;
                }
            } else {
                logoMissing = false;
                mainButtonText = 0;
                mainButtonEnabled = false;
                detailMissing = false;
                subtitleMissing = false;
                detail = null;
                name = null;
                subtitle = null;
                deal = null;
                description = null;
            }
            if ((flags & 0x1cL) != 0L) {
                androidx.lifecycle.MutableLiveData infoItems;
                if (viewModel != null) {
                    infoItems = viewModel.infoItems;
                } else {
                    infoItems = null;
                }
                updateLiveDataRegistration(2, infoItems);
                List list;
                if (infoItems != null) {
                    list = (List) infoItems.getValue();
                } else {
                    list = null;
                }
                // A null list leaves infoEmpty false; only a list that exists and has no items
                // passes true to setGone for the recycler view.
                if (list != null) {
                    infoEmpty = list.isEmpty();
                }
            }
        } else {
            detailMissing = false;
            logoMissing = false;
            mainButtonEnabled = false;
            mainButtonText = 0;
            subtitleMissing = false;
            infoEmpty = false;
            subtitle = null;
            detail = null;
            deal = null;
            description = null;
            name = null;
        }
        if ((0x1aL & flags) != 0L) {
            actionButton.setEnabled(mainButtonEnabled);
            actionButton.setLocalizationKey(mainButtonText);
            TextViewBindingAdapter.setText(dealText, deal);
            ViewUtils.setGone(detailLayout, detailMissing);
            ViewUtils.setGone(shadowLayout, logoMissing);
            // The field is declared as BenefitDetailBaseBinding, so this cast only holds when the
            // validity include was inflated as BenefitDetailItemBinding. The detail is written
            // straight into its field, and then its bit 0x1 is set under its lock, property 3 is
            // notified and a rebind is requested.
            BenefitDetailItemBinding validity = (BenefitDetailItemBinding) validityBinding;
            validity.benefit = detail;
            synchronized (validity) {
                validity.dirtyFlags |= 1L;
            }
            validity.notifyPropertyChanged(3);
            validity.requestRebind();
            ViewUtils.setGone(contentLayout, detailMissing);
            ViewUtils.setVisible(this.loadingAnimation, detailMissing);
            TextViewBindingAdapter.setText(subtitleText, subtitle);
            ViewUtils.setGone(subtitleText, subtitleMissing);
            TextViewBindingAdapter.setText(descriptionText, description);
            TextViewBindingAdapter.setText(nameText, name);
        }
        if ((0x10L & flags) != 0L) {
            // The listener never changes, so it is attached only on a full rebind.
            actionButton.setOnClickListener(clickListener);
        }
        if ((flags & 0x1cL) != 0L) {
            ViewUtils.setGone(infoRecyclerView, infoEmpty);
        }
        validityBinding.e();
        closeIconBinding.e();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (validityBinding.hasPendingBindings()) {
            return true;
        }
        if (closeIconBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, then cascades to both included
            // bindings so the whole tree rebinds.
            dirtyFlags = 16L;
        }
        validityBinding.invalidateAll();
        closeIconBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Maps local fields 0, 1 and 2 to bits 0x1, 0x2 and 0x4, and does so only when fieldId is
        // 0. Any other pair returns false and requests no rebind. Example: the info items emit
        // with local field 2 and fieldId 0, so bit 0x4 is set and the next pass only updates the
        // recycler view's visibility.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        validityBinding.setLifecycleOwner(lifecycleOwner);
        closeIconBinding.setLifecycleOwner(lifecycleOwner);
    }
}

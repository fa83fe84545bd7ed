/*
 * Drives a promotion detail screen from the state LiveData of a PromotionDetailViewModel and an
 * included close-icon binding. executeBindings registers an observer on state, derives show and
 * hide flags from the current PromotionDetail and pushes texts and visibility to the views; a
 * state change or a change in the included binding returns through onFieldChange as a dirty bit
 * and a rebind request. A tap on the action button reads the state again and emits a MessageEvent
 * carrying the link url when there is one. invalidateAll, setLifecycleOwner and hasPendingBindings
 * also cover the included binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import app.benefit.loader.MessageEvent;
import app.benefit.loader.PromotionDetailViewModel;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.flow.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.logcat.ViewUtils;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowButton;
import de.renralia.ui.loyalty.model.PromotionDetail;

public final class PromotionDetailBinding extends BaseLoyaltyBinding implements ClickHandler {

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final PromotionDetailViewModel viewModel = this.viewModel;
        // Bits 0x2 (state changed), 0x4 and 0x8 (invalidateAll) select the state work; bit 0x1, a
        // close-icon change, alone skips it and only runs the included binding.
        long stateDirtyFlags = dirtyFlags & 0xeL;
        java.lang.String state_linkTitle = null;
        boolean hideLinkLayout = false;
        java.lang.String state_name;
        boolean stateIsNull;
        boolean subtitleIsNull;
        java.lang.String state_description;
        java.lang.String state_subtitle;
        boolean linkUrlIsNull;

        if (stateDirtyFlags != 0) {
                LiveData state;
                if (viewModel != null) {
                    // read viewModel.state
                    state = viewModel.state;
                } else {
                    state = null;
                }
                // Moves the slot-1 observer to the current state LiveData, or drops it when there
                // is none, so later values arrive through viewModelState_onChange.
                updateLiveDataRegistration(1, state);

                PromotionDetail stateValue;
                if (state != null) {
                    // read viewModel.state.getValue()
                    stateValue = (PromotionDetail) state.getValue();
                } else {
                    stateValue = null;
                }

                java.lang.String state_linkUrl;
                // state_linkTitle is not assigned in the else branch; it keeps the null it was
                // declared with.
                if (stateValue != null) {
                    state_name = stateValue.getName();
                    state_subtitle = stateValue.getSubtitle();
                    state_linkUrl = stateValue.getLinkUrl();
                    state_description = stateValue.getDescription();
                    state_linkTitle = stateValue.getLinkTitle();
                } else {
                    state_name = null;
                    state_subtitle = null;
                    state_linkUrl = null;
                    state_description = null;
                }

                // read viewModel.state.getValue() == null
                stateIsNull = stateValue == null;
            // Derived bits: 0x40 and 0x80 for state present or missing, 0x10 and 0x20 for link url
            // present or missing, 0x100 and 0x200 for the link section kept or missing; later code
            // reads 0x10 and 0x100.
            if (stateDirtyFlags != 0) {
                if (stateIsNull) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
            }

                subtitleIsNull = state_subtitle == null;
                linkUrlIsNull = state_linkUrl == null;
            if ((dirtyFlags & 0xeL) != 0) {
                if (linkUrlIsNull) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
            }
        } else {
                // These defaults go unused, since every later read of them sits under the same 0xe
                // mask or a bit set only inside it.
                state_description = null;
                state_name = null;
                state_subtitle = null;
                stateIsNull = false;
                subtitleIsNull = false;
                linkUrlIsNull = false;
        }

        // the link section is hidden when there is no state or no link url
        long linkDirtyFlags = dirtyFlags & 0xeL;
        boolean stateOrLinkMissing;
        if (linkDirtyFlags != 0) {
                // A missing state counts as a missing link without looking at the url.
                stateOrLinkMissing = stateIsNull ? true : linkUrlIsNull;
            if (linkDirtyFlags != 0) {
                if (stateOrLinkMissing) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
            }
        } else {
                stateOrLinkMissing = false;
        }
        // Computed only when a link url exists (bit 0x10); without one it stays false and
        // hideSpacer takes true from linkUrlIsNull.
        boolean linkTitleIsNull = (0x10L & dirtyFlags) != 0 && state_linkTitle == null;
        long bindDirtyFlags = 0xeL & dirtyFlags;
        // Example: url present and title null gives true; url and title present gives false; url
        // null gives true.
        boolean hideSpacer = bindDirtyFlags != 0 ? (linkUrlIsNull ? true : linkTitleIsNull) : false;
        // Recomputed under 0x100, that is when state and url both exist, for the link section
        // flag.
        if ((dirtyFlags & 0x100L) != 0) {
                linkTitleIsNull = state_linkTitle == null;
        }
        if (bindDirtyFlags != 0) {
                // Example: state present, url set, title null: stateOrLinkMissing false and
                // linkTitleIsNull true, so linkLayout gets setGone true.
                hideLinkLayout = stateOrLinkMissing ? true : linkTitleIsNull;
        }
        // In this class only invalidateAll sets 0x8, so the listener is attached in the first pass
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(mClickListener);
        }
        if (bindDirtyFlags != 0) {
            BindingAdapters.setText(this.actionButton, state_linkTitle);
            ViewUtils.setGone(this.contentLayout, stateIsNull);
            ViewUtils.setGone(this.spacer, hideSpacer);
            ViewUtils.setGone(this.linkLayout, hideLinkLayout);
            ViewUtils.setVisible(this.animationView, stateIsNull);
            // Values and views pair crosswise: subtitle to titleText, description to subtitleText,
            // name to descriptionText; titleText's visibility follows the subtitle.
            BindingAdapters.setText(this.titleText, state_subtitle);
            ViewUtils.setGone(this.titleText, subtitleIsNull);
            BindingAdapters.setText(this.subtitleText, state_description);
            BindingAdapters.setText(this.descriptionText, state_name);
        }
        // Runs on every pass whatever the dirty bits, so the included binding flushes its own
        // pending work here.
        this.closeIconBinding.executePendingBindings();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (closeIconBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in the 0xe mask, so the next pass rereads state and also attaches the
                // listener.
                mDirtyFlags = 0x8L;
        }
        closeIconBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding ties the included binding's observers to the same owner as this one.
        closeIconBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the included binding and slot 1 the state LiveData registered in
        // executeBindings; other slots return false.
        switch (localFieldId) {
            case 0 :
                return closeIconBinding_onChange((CloseIconBinding) object, fieldId);
            case 1 :
                return viewModelState_onChange((LiveData) object, fieldId);
        }
        return false;
    }
        private boolean closeIconBinding_onChange(CloseIconBinding input_0, int fieldId) {
            switch (fieldId) {
                // Field id 0 marks the included binding dirty; other ids return false, which
                // requests no rebind.
                case 0 : {
                        synchronized(this) {
                                mDirtyFlags |= 0x1L;
                        }
                    return true;
                }
            }
            return false;
        }
        private boolean viewModelState_onChange(LiveData viewModelState, int fieldId) {
            switch (fieldId) {
                // Field id 0 marks state dirty; other ids return false and request nothing.
                case 0 : {
                        synchronized(this) {
                                mDirtyFlags |= 0x2L;
                        }
                    return true;
                }
            }
            return false;
        }
    public long mDirtyFlags = -1L;
    public final ClickListener mClickListener;

    public static final IncludedLayouts sIncludes;
        static {
            // Thirteen slots in all; the root at index 0 holds the included view_close_icon layout
            // in slot 9.
            sIncludes = new IncludedLayouts(13);
                String[] includedLayoutsClose_icon = {"view_close_icon"};
                sIncludes.setIncludes(0, new int[]{9}, new int[]{ 2131558601 }, includedLayoutsClose_icon);
        }

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps three view ids to slots 10, 11 and 12; slot 12 is the image passed to the
        // superclass.
        sViewsWithIds.put(2131362516, 10);
        sViewsWithIds.put(2131362245, 11);
        sViewsWithIds.put(2131362244, 12);
    }
    public final RelativeLayout contentLayout;
    public final Space spacer;
    public final LinearLayout linkLayout;


    public PromotionDetailBinding(View _root) {
        this(_root, mapBindings(_root, 13 ,sIncludes, sViewsWithIds));
    }
    private PromotionDetailBinding(View _root, Object[] bindings) {
        // Slots follow the superclass's parameter order: 9 close icon, 7 action button, 12 image,
        // 8 animation, then texts 3, 4 and 2.
        super(null, _root, (CloseIconBinding) bindings[9]
            , (ShadowButton) bindings[7]
            , (ImageView) bindings[12]
            , (LottieAnimationView) bindings[8]
            , (LocalizedTextView) bindings[3]
            , (LocalizedTextView) bindings[4]
            , (LocalizedTextView) bindings[2]
            );
        ViewDataBinding includedBinding = this.closeIconBinding;
        if (includedBinding != null) {
            // Links the included binding to this one as its container.
            setContainedBinding(includedBinding);
        }
        this.actionButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.spacer = (Space) bindings[5];
        this.spacer.setTag(null);
        this.linkLayout = (LinearLayout) bindings[6];
        this.linkLayout.setTag(null);
        this.animationView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(_root);
        // Built before invalidateAll so the first pass has a listener to attach.
        mClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        final PromotionDetailViewModel viewModel = this.viewModel;
        // State is read at tap time rather than from the last bound values; no view model, no
        // value or no url emits nothing.
        boolean viewModelNotNull = !(viewModel == null);



        if (viewModelNotNull) {
            // read viewModel.state.getValue()

            final PromotionDetail viewModelStateValue = (PromotionDetail) viewModel.state.getValue();
            if (viewModelStateValue != null) {
                // read viewModel.state.getValue().getLinkUrl()
                final java.lang.String viewModelStateValueGetLinkUrl = viewModelStateValue.getLinkUrl();
                if (viewModelStateValueGetLinkUrl != null) {
                    viewModel.events.emit(new MessageEvent(viewModelStateValueGetLinkUrl));
                }
            }
        }
    }
}

/*
 * Binds a receipt screen that includes a close-icon layout, and shows a dots indicator only when
 * the receipt has a wash code. The constructor maps eleven slots, takes the included layout's
 * binding from slot 4, and calls invalidateAll. invalidateAll sets bit 2 here and also invalidates
 * the close icon, while setViewModel sets bit 1. executeBindings hands the close icon its click
 * action on bit 2, updates the dots on bit 1 or 2, then calls the close icon's e. Pending state,
 * invalidation and the lifecycle owner are all forwarded to that included binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import app.callback.ActionHost;
import app.carwash.flow.PostpaySuccessViewModel;
import app.logcat.ViewUtils;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ViewPagerDotsIndicator;
import de.renralia.ui.model.Receipt;

public final class ReceiptDetailBinding extends ViewPagerBinding implements ActionHost {
    public final CloseIconBinding closeIconBinding;
    public final DeferredAction mCallback;
    public long dirtyFlags = -1;
    /**
     * Eleven slots, with one layout, view_close_icon, included under the root.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray ID_MAP;

    static {
        String[] layouts = {"view_close_icon"};
        // The root in slot 0 is the parent of the included layout, whose binding lands in slot 4.
        INCLUDES.setIncludes(0, new int[]{4}, new int[]{2131558601}, layouts);
        ID_MAP = new SparseIntArray();
        ID_MAP.put(2131362016, 3);
        ID_MAP.put(2131362061, 5);
        ID_MAP.put(2131362244, 6);
        ID_MAP.put(2131362668, 7);
        ID_MAP.put(2131362625, 8);
        ID_MAP.put(2131362474, 9);
        ID_MAP.put(2131362709, 10);
    }

    public ReceiptDetailBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 11, INCLUDES, ID_MAP));
    }

    // Receives the views mapped once from the layout.
    private ReceiptDetailBinding(View view, Object[] bindings) {
        super((Object) null, view, (View) bindings[3], (FrameLayout) bindings[0], (NestedScrollView) bindings[5], (ConstraintLayout) bindings[1], (LottieAnimationView) bindings[9], (LocalizedTextView) bindings[8], (LocalizedTextView) bindings[7], (ViewPager2) bindings[10], (ViewPagerDotsIndicator) bindings[2]);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) bindings[6];
        this.containerLayout.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        this.closeIconBinding = (CloseIconBinding) bindings[4];
        // Links the included binding back to this one through its field j.
        if (this.closeIconBinding != null) {
            this.closeIconBinding.j = this;
        }
        this.dotsIndicator.setTag((Object) null);
        setRootTag(view);
        this.mCallback = new DeferredAction(this);
        invalidateAll();
    }

    // Whether this binding or the included close icon still has changes to apply.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can have pending changes even when this one has none, so both are
        // checked.
        if (this.closeIconBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Passes the lifecycle owner on to the included close icon.
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.closeIconBinding.setLifecycleOwner(lifecycleOwner);
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidating the included binding too means its next pass redoes everything along with
        // this one.
        this.closeIconBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    /** Binds the view model: bit 1 re-evaluates the dots on the next rebind. */
    public final void setViewModel(PostpaySuccessViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    // Applies pending changes; the dots indicator is hidden when the receipt has no wash code.
    @Override
    public final void executeBindings() {
        boolean hideDots = false;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PostpaySuccessViewModel postpaySuccessViewModel = this.viewModel;
        if ((flags & 3) != 0) {
            String str = null;
            // The dots are hidden when the view model, its receipt or the receipt's washCode is
            // null, and shown otherwise.
            Receipt value = postpaySuccessViewModel != null ? postpaySuccessViewModel.receipt : null;
            if (value != null) {
                str = value.washCode;
            }
            if (str == null) {
                hideDots = true;
            }
        }
        if ((flags & 2) != 0) {
            // This runs only on a full invalidate. mCallback is created once in the constructor,
            // so the close icon keeps the same action after this.
            this.closeIconBinding.setClickAction(this.mCallback);
        }
        if ((flags & 3) != 0) {
            ViewUtils.setGone(this.dotsIndicator, hideDots);
        }
        // Called on every pass, whatever the flags, after this binding's own updates.
        this.closeIconBinding.e();
    }
}

/*
 * Binds a shadow button layout to an ActivationViewModel. A click on the button sets
 * DealAction.CLICK on the view model's events, and the title text is one of two string resources,
 * chosen by the biometricEnabled flag. The constructor maps the inflated views, clears their tags,
 * creates one ClickListener with id 1 and calls invalidateAll, which sets bit 0x2 and requests a
 * rebind. executeBindings takes and clears the dirty flags under the lock, then updates only the
 * views whose bits are set.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.biometric.ActivationViewModel;
import app.biometric.DealAction;
import androidx.databinding.ViewDataBinding;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowButton;
import app.callback.ClickHandler;
import app.callback.ClickListener;

public final class DealButtonBinding extends ShadowButtonBaseBinding implements ClickHandler
{
    /**
     * Maps two view ids to slots 3 and 4 of the array that mapBindings fills.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;
    public final ClickListener clickListener;
    
    static {
        VIEWS_WITH_IDS.put(2131362244, 3);
        VIEWS_WITH_IDS.put(2131362668, 4);
    }
    
    public DealButtonBinding(final View view) {
        // Looks up five views in the inflated tree. Slot 0 is the root, slot 1 the title and slot
        // 2 the button; slots 3 and 4 come from the id table.
        this(view, ViewDataBinding.mapBindings(view, 5, null, VIEWS_WITH_IDS));
    }
    
    private DealButtonBinding(final View view, final Object[] mapBindings) {
        super(null, view, (ShadowButton)mapBindings[2], (LocalizedTextView)mapBindings[1]);
        final LottieAnimationView lottieAnimationView = (LottieAnimationView)mapBindings[3];
        final LocalizedTextView localizedTextView = (LocalizedTextView)mapBindings[4];
        // Clearing the tags removes the binding markers by which mapBindings found these views.
        this.button.setTag((Object)null);
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.setRootTag(view);
        // Id 1 is handed back to handleClick, which ignores the id because this class has only one
        // listener.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public final void handleClick(final int id) {
        final ActivationViewModel viewModel = this.viewModel;
        // A click that arrives before a view model is set does nothing.
        if (viewModel != null) {
            viewModel.events.setValue(DealAction.CLICK);
        }
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ActivationViewModel viewModel = this.viewModel;
        // The title is recomputed when either low bit is set; because invalidateAll sets 0x2, the
        // first rebind always computes it.
        final long n = dirtyFlags & 0x3L;
        String title;
        if (n != 0L) {
            boolean biometricEnabled;
            if (viewModel != null) {
                // biometricEnabled is read as a plain field and is not observed, so a later change
                // shows only after another rebind.
                biometricEnabled = viewModel.biometricEnabled;
            }
            else {
                biometricEnabled = false;
            }
            if (n != 0L) {
                // Records the chosen branch, 0x8 for enabled and 0x4 for disabled, in the local
                // copy of the flags only.
                dirtyFlags |= (biometricEnabled ? 8L : 4L);
            }
            // The title string resource depends on whether biometrics are enabled.
            Resources resources;
            int stringRes;
            if (biometricEnabled) {
                resources = this.titleView.getResources();
                stringRes = 2132017494;
            }
            else {
                resources = this.titleView.getResources();
                stringRes = 2132017495;
            }
            title = resources.getString(stringRes);
        }
        else {
            title = null;
        }
        // The click listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.button.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // Example: with biometricEnabled true, the first string resource is resolved and its
            // text goes to the title view.
            this.titleView.setLocalizationKey(title);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit is waiting for executeBindings.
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
        // No observable fields are registered, so no change notification can mark this binding
        // dirty.
        return false;
    }
}

/*
 * Shows the state string of a TermsViewModel in a message text and ties the animation's visibility
 * to whether that string is null. The state LiveData is observed as the single local field 0, and
 * a change in it sets dirty bit 0x1 through onFieldChange. invalidateAll sets bit 0x4, and
 * executeBindings rereads the value whenever any of the low three bits is set.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;


import android.util.SparseIntArray;
import android.view.View;

import app.benefit.loader.TermsViewModel;
import app.logcat.ViewUtils;

import com.airbnb.lottie.LottieAnimationView;

import de.renralia.core.ui.view.LocalizedTextView;

public final class LottieStatusBinding extends LottieTextBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at 0. Bit 0x2 is in the mask read by executeBindings, but no method here sets it.
     */
    public long dirtyFlags;
    /** Read by TermsFragment2 before the first inflate, which loads this class; holds no value. */
    public static final int CLASS_INIT = 0;

    static {
        viewsWithIds.put(2131362516, 3);
        viewsWithIds.put(2131362256, 4);
        viewsWithIds.put(2131362668, 5);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TermsViewModel viewModel = this.viewModel;
        // Example: after invalidateAll the flags are 4, and 4 & 7 is nonzero, so the state is read
        // and its observation is registered.
        long stateFlags = flags & 7L;
        String text = null;
        boolean textMissing = false;
        if (stateFlags != 0L) {
            androidx.lifecycle.MutableLiveData state;
            if (viewModel != null) {
                state = viewModel.state;
            } else {
                state = null;
            }
            updateLiveDataRegistration(0, state);
            if (state != null) {
                text = (String) state.getValue();
            }
            // A null view model, a null LiveData and a null value all end here: the text is
            // cleared and textMissing is passed as true.
            if (text == null) {
                textMissing = true;
            }
        }
        if (stateFlags != 0L) {
            ViewUtils.setVisible(animationView, textMissing);
            TextViewBindingAdapter.setText(messageText, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4, which still falls inside the mask of 7.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /** The bound views and tables under the names that de.renralia.DataBinderMapperImpl reads. */
    public final LocalizedTextView textView = messageText;

    public LottieStatusBinding(Object o, View view, LottieAnimationView animationView, LocalizedTextView messageText) {
        super(o, view, animationView, messageText);
    }
}

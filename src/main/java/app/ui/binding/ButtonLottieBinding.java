/*
 * Binds a layout with an action button and a Lottie animation to a PrivacyViewModel. The behaviour
 * it adds is a click on the action button that posts NavigateBack on the view model's events. The
 * animation and text views are located but not bound here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.biometric.NavigateBack;
import app.biometric.PrivacyViewModel;

import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowButton;

import app.callback.ClickHandler;
import app.callback.ClickListener;

public final class ButtonLottieBinding
extends ActionBindingBase
implements ClickHandler {
    /**
     * Gives the four untagged views slots 2 to 5: the animation, the side text, the title and the
     * subtitle, in that order.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ClickListener clickCallback;

    static {
        viewIdIndex.put(2131362244, 2);
        viewIdIndex.put(2131362668, 3);
        viewIdIndex.put(2131362094, 4);
        viewIdIndex.put(2131362096, 5);
    }

    public ButtonLottieBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 6, null, viewIdIndex));
    }

    private ButtonLottieBinding(View view, Object[] objectArray) {
        super(null, view, ((ShadowButton) objectArray[1]));
        ShadowButton shadowButton = (ShadowButton) objectArray[1];
        LocalizedTextView titleView = (LocalizedTextView) objectArray[4];
        LocalizedTextView subtitleView = (LocalizedTextView) objectArray[5];
        LottieAnimationView animationView = (LottieAnimationView) objectArray[2];
        LocalizedTextView sideTextView = (LocalizedTextView) objectArray[3];
        this.actionButton.setTag(null);
        ((ConstraintLayout) objectArray[0]).setTag(null);
        this.setRootTag(view);
        // Id 1 is the only callback id created, and handleCallback does not check it.
        this.clickCallback = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void handleCallback(int callbackId) {
        // A null viewModel makes the click do nothing, so the layout can be bound before a view
        // model is set.
        PrivacyViewModel privacyViewModel = this.viewModel;
        if (privacyViewModel != null) {
            NavigateBack event = NavigateBack.INSTANCE;
            privacyViewModel.events.setValue(event);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only a full invalidation (bit 2) attaches the listener; nothing else in this layout
        // depends on the view model.
        if ((dirtyFlags & 2L) != 0L) {
            this.actionButton.setOnClickListener(this.clickCallback);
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

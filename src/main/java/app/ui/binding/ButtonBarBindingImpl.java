/*
 * Concrete button-bar binding: the constructor pulls the views out of the inflated layout, creates
 * two ClickListeners that call back into handleClick, and invalidates so the first executeBindings
 * attaches them. A click on primaryButton reaches handleClick with action 2 and posts
 * ProceedAction to the view model's actions; a click on secondaryButton arrives with action 1 and
 * posts CancelAction.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.pin.CancelAction;
import app.pin.LoadingViewModel;
import app.pin.ProceedAction;
import de.renralia.core.ui.view.LocalizedButton;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowButton;

public final class ButtonBarBindingImpl extends ButtonBarBinding implements ClickHandler {

    /**
     * Maps the ids of views that have no binding expression to their slots 3 to 5 in the array
     * filled by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ClickListener confirmListener;

    public final ClickListener cancelListener;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362244, 3);
        sViewsWithIds.put(2131362668, 4);
        sViewsWithIds.put(2131362625, 5);
    }

    public ButtonBarBindingImpl(View view) {
        // Six slots: 0 is the root layout, 1 is secondaryButton, 2 is primaryButton, and 3 to 5
        // are the id-mapped views.
        this(view, ViewDataBinding.mapBindings(view, 6, null, sViewsWithIds));
    }

    private ButtonBarBindingImpl(View view, Object[] bindings) {
        super(null, view, ((ShadowButton) bindings[2]), ((LocalizedButton) bindings[1]));
        ShadowButton primaryButton = (ShadowButton) bindings[2];
        LocalizedButton secondaryButton = (LocalizedButton) bindings[1];
        LottieAnimationView shadowButton = (LottieAnimationView) bindings[3];
        LocalizedTextView shadowText = (LocalizedTextView) bindings[5];
        LocalizedTextView secondaryText = (LocalizedTextView) bindings[4];

        // Clears the tags that mapBindings used to locate these views.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);

        ConstraintLayout root = (ConstraintLayout) bindings[0];
        root.setTag(null);

        setRootTag(view);

        this.cancelListener = new ClickListener(this, 2);
        this.confirmListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only dirty bit this binding reads; it means the click listeners must be
            // attached again.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    // --------------------------------------------------------------------

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // snapshot and clear
            flags = dirtyFlags;
            // Clearing under the same lock as invalidateAll means a request arriving during this
            // pass sets a bit for the next pass instead of being lost.
            dirtyFlags = 0;
        }

        if ((flags & 2) != 0) {
            // The listener numbered 2 goes to primaryButton and the one numbered 1 to
            // secondaryButton; those numbers select the branch in handleClick.
            primaryButton.setOnClickListener(cancelListener);
            secondaryButton.setOnClickListener(confirmListener);
        }
    }

    @Override
    public final void handleClick(int action) {
        if (action == 1) {
            // Clicks before setViewModel, or after it is set to null, are ignored.
            LoadingViewModel loadingModel = viewModel;
            if (loadingModel != null) {
                CancelAction cancelAction = CancelAction.INSTANCE;
                loadingModel.actions.j(cancelAction);
            }
        } else if (action == 2) {
            LoadingViewModel loadingModel = viewModel;
            if (loadingModel != null) {
                ProceedAction proceedAction = ProceedAction.INSTANCE;
                loadingModel.actions.j(proceedAction);
            }
        }
    }
}

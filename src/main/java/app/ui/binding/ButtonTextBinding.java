/*
 * Binds a layout with an action button and a title text to a StaticGuideViewModel. The button's
 * localization key comes from imageRes and the title's text key from bodyRes, and a click posts
 * DeleteContentEvent. Values are read only when bit 1 or bit 2 of mDirtyFlags is set, and the
 * listener is attached only on bit 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowButton;

import app.logcat.ViewUtils;

import app.settings.DeleteContentEvent;
import app.settings.StaticGuideViewModel;

import app.callback.ClickHandler;
import app.callback.ClickListener;

public final class ButtonTextBinding
extends BaseButtonTextBinding
implements ClickHandler {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ClickListener clickCallback;

    static {
        // The subtitle view has no binding tag, so it is reached through its id at slot 3.
        viewIdIndex.put(2131362483, 3);
    }

    public ButtonTextBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 4, null, viewIdIndex));
    }

    private ButtonTextBinding(View view, Object[] objectArray) {
        super(null, view, ((ShadowButton) objectArray[2]), (LocalizedTextView) objectArray[1]);
        ShadowButton shadowButton = (ShadowButton) objectArray[2];
        LocalizedTextView subtitleView = (LocalizedTextView) objectArray[3];
        this.actionButton.setTag(null);
        ((ConstraintLayout) objectArray[0]).setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(view);
        this.clickCallback = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void handleCallback(int callbackId) {
        // Ignores the callback id, since id 1 is the only one created.
        StaticGuideViewModel staticGuideViewModel = this.viewModel;
        if (staticGuideViewModel != null) {
            DeleteContentEvent event = DeleteContentEvent.INSTANCE;
            staticGuideViewModel.events.setValue(event);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // With no view model, both resource values fall back to 0, which is then passed to the
        // button and the title unchanged.
        StaticGuideViewModel staticGuideViewModel = this.viewModel;
        long viewModelDirty = 3L & dirtyFlags;
        int imageRes;
        int bodyRes;
        if (viewModelDirty != 0L && staticGuideViewModel != null) {
            imageRes = staticGuideViewModel.imageRes;
            bodyRes = staticGuideViewModel.bodyRes;
        } else {
            imageRes = 0;
            bodyRes = 0;
        }
        if ((dirtyFlags & 2L) != 0L) {
            this.actionButton.setOnClickListener(this.clickCallback);
        }
        if (viewModelDirty != 0L) {
            // imageRes goes to the button and bodyRes to the title. After invalidateAll (flags 2),
            // both are pushed along with the click listener.
            this.actionButton.setLocalizationKey(imageRes);
            ViewUtils.setTextKey(this.titleText, bodyRes);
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

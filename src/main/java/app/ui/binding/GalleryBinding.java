/*
 * Binds the gallery layout to a GuideItemsViewModel. The button and the image each get their own
 * ClickListener, and handleClick turns listener id 2 into SimpleAction.PRIMARY and id 1 into
 * SimpleAction.SECONDARY on the view model's events. executeBindings passes the view model's
 * fromSettings flag to setGone for both views. The flag is a plain field, so it is read only when
 * a rebind runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.settings.SimpleAction;
import app.settings.GuideItemsViewModel;
import androidx.databinding.ViewDataBinding;
import de.renralia.core.ui.view.ShadowButton;
import app.logcat.ViewUtils;
import app.callback.ClickHandler;
import app.callback.ClickListener;

public final class GalleryBinding extends GalleryBaseBinding implements ClickHandler
{
    /**
     * Maps three view ids to slots 3 to 5. Slot 3 becomes the pager and slot 5 the container; slot
     * 4 is read into a local.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;
    
    static {
        VIEWS_WITH_IDS.put(2131362442, 3);
        VIEWS_WITH_IDS.put(2131362288, 4);
        VIEWS_WITH_IDS.put(2131362443, 5);
    }
    
    public GalleryBinding(final View view) {
        // Fills six slots: 0 the root, 1 the image, 2 the button, 3 the pager, 4 a LinearLayout
        // and 5 the container.
        this(view, ViewDataBinding.mapBindings(view, 6, null, VIEWS_WITH_IDS));
    }
    
    private GalleryBinding(final View view, final Object[] mapBindings) {
        super(null, view, (ShadowButton)mapBindings[2], (ImageView)mapBindings[1], (ViewPager)mapBindings[3], (LinearLayout)mapBindings[5]);
        final LinearLayout linearLayout = (LinearLayout)mapBindings[4];
        this.button.setTag((Object)null);
        this.imageView.setTag((Object)null);
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.setRootTag(view);
        // Id 1 is later set on the image and id 2 on the button.
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        this.invalidateAll();
    }
    
    @Override
    public final void handleClick(final int id) {
        // Any id other than 1 or 2 is ignored, and a null view model turns both clicks into
        // no-ops.
        if (id != 1) {
            if (id == 2) {
                // Id 2 comes from the button.
                final GuideItemsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.events.setValue(SimpleAction.PRIMARY);
                }
            }
        }
        else {
            // Id 1 comes from the image.
            final GuideItemsViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                viewModel2.events.setValue(SimpleAction.SECONDARY);
            }
        }
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final GuideItemsViewModel viewModel = this.viewModel;
        final long n = dirtyFlags & 0x3L;
        boolean fromSettings;
        // With no view model, or with neither low bit set, fromSettings stays false.
        if (n != 0L && viewModel != null) {
            fromSettings = viewModel.fromSettings;
        }
        else {
            fromSettings = false;
        }
        // The listeners never change, so they are attached only on a full invalidation (bit 0x2).
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.button.setOnClickListener(this.secondClickListener);
            this.imageView.setOnClickListener(this.firstClickListener);
        }
        if (n != 0L) {
            // Example: with fromSettings true, setGone receives true for both the button and the
            // image; with false, it receives false for both.
            ViewUtils.setGone(this.button, fromSettings);
            ViewUtils.setGone(this.imageView, fromSettings);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
}

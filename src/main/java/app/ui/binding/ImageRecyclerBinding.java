/*
 * Binds a layout with two image views, a value text, a caption and a RecyclerView. The two images
 * and the value text each get a ClickListener, with ids 1, 2 and 3, that routes to handleCallback.
 * The value text is bound on each pass that has bit 1 or 2 set. The images come through
 * ViewPairBinding's ImageView constructor, so its firstView and secondView fields hold them typed
 * as View.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.flow.BindingAdapters;

import app.callback.ClickHandler;
import app.callback.ClickListener;

public final class ImageRecyclerBinding
extends ViewPairBinding
implements ClickHandler {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final TextView valueText;
    public final ClickListener clickCallback3;
    public final ClickListener clickCallback1;
    public final ClickListener clickCallback2;

    static {
        viewIdIndex.put(2131362668, 4);
        viewIdIndex.put(2131362308, 5);
    }

    public ImageRecyclerBinding(View view) {
        // Six slots: 1 and 2 are the images and 3 is the value text; 4 and 5, the caption and the
        // RecyclerView, are found through viewIdIndex.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 6, null, viewIdIndex));
    }

    private ImageRecyclerBinding(View view, Object[] objectArray) {
        super(null, view, ((ImageView) objectArray[1]), ((ImageView) objectArray[2]));
        ImageView imageView = (ImageView) objectArray[1];
        ImageView imageView2 = (ImageView) objectArray[2];
        RecyclerView recyclerView = (RecyclerView) objectArray[5];
        TextView captionView = (TextView) objectArray[4];
        ((ImageView) this.firstView).setTag(null);
        ((ImageView) this.secondView).setTag(null);
        ((ConstraintLayout) objectArray[0]).setTag(null);
        this.valueText = (TextView) objectArray[3];
        this.valueText.setTag(null);
        this.setRootTag(view);
        this.clickCallback3 = new ClickListener(this, 3);
        this.clickCallback1 = new ClickListener(this, 1);
        this.clickCallback2 = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void handleCallback(int callbackId) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        long textDirty = 3L & dirtyFlags;
        // The listeners need casts because the base stores the images as View. They are attached
        // only on bit 2, which invalidateAll sets.
        if ((dirtyFlags & 2L) != 0L) {
            ((ImageView) this.firstView).setOnClickListener(this.clickCallback1);
            ((ImageView) this.secondView).setOnClickListener(this.clickCallback2);
            this.valueText.setOnClickListener(this.clickCallback3);
        }
        if (textDirty != 0L) {
            // Passes null text to bindText whenever mask 3 matches.
            BindingAdapters.bindText(this.valueText, null);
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

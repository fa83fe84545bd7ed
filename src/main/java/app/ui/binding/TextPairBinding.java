/*
 * Shows one opening-hours entry as a title and an hours line, both colored by whether the entry is
 * for today and open. The constructor maps three tagged views without an id map and calls
 * invalidateAll, which sets bit 2. executeBindings reads the public item field when bit 1 or 2 is
 * set. No method here sets bit 1, so a new item is shown on the next invalidateAll.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;


import android.view.View;
import android.widget.LinearLayout;

import app.logcat.ViewUtils;
import app.poi.OpenHourItem;
import de.renralia.core.ui.view.LocalizedTextView;

public final class TextPairBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public OpenHourItem item;
    public long dirtyFlags = -1;
    public final LocalizedTextView titleView;
    public final LocalizedTextView subtitleView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }
    /** Read by MapFragmentObserver before the first inflate, which loads this class; holds no value. */
    public static final int ID_MAP = LOCAL_FIELD_COUNT;

    public TextPairBinding(View view) {
        // Slot 0 is the root LinearLayout, and slots 1 and 2 are the title and hours views. All
        // three are found by their binding tags.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 3, null, null));
    }

    // Receives the views mapped once from the layout.
    private TextPairBinding(View view, Object[] bindings) {
        super((Object) null, view, 0);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.titleView = (LocalizedTextView) bindings[1];
        this.titleView.setTag((Object) null);
        this.subtitleView = (LocalizedTextView) bindings[2];
        this.subtitleView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    // Shows title and hours; the text color depends on whether the entry is today and open.
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OpenHourItem value = this.item;
        long itemFlags = flags & 3;
        String title;
        String hours;
        int colorRes;
        if (itemFlags != 0 && value != null) {
            title = value.title;
            hours = value.hours;
            boolean open = value.open;
            boolean today = value.today;
            // Today and open picks the first color, today and closed the second, and any other day
            // the third, whether open or not. For example, today false and open true gives the
            // third.
            if (today && open) {
                colorRes = 2131099784;
            } else if (today && !open) {
                colorRes = 2131100489;
            } else {
                colorRes = 2131099788;
            }
        } else {
            // With no item, both texts are cleared and 0 is passed as the color resource.
            title = null;
            colorRes = 0;
            hours = null;
        }
        if (itemFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            ViewUtils.setTextColorRes(this.titleView, colorRes);
            TextViewBindingAdapter.setText(this.subtitleView, hours);
            ViewUtils.setTextColorRes(this.subtitleView, colorRes);
        }
    }
}

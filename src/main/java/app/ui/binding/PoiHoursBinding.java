/*
 * Binds a layout with a title and two alternating text views to a StartupViewModel. It observes
 * two LiveData values: errors as local field 0 and uiState as local field 1. onFieldChange turns
 * their changes into dirty bits 0x1 and 0x2, and executeBindings refreshes only the views that
 * depend on the bits set. The errors value drives setGone on startView and setVisible on endView,
 * and a click on endView emits HoursAction.CLICK only while errors holds true. The String in
 * uiState becomes the title text.
 */
package app.ui.binding;

import app.flow.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.settings.HoursAction;
import app.settings.StartupViewModel;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import app.logcat.ViewUtils;
import androidx.lifecycle.MutableLiveData;
import app.callback.ClickHandler;
import app.callback.ClickListener;

import de.renralia.core.ui.view.LocalizedTextView;

public final class PoiHoursBinding extends ContentBinding implements ClickHandler
{
    /**
     * Maps one view id to slot 4, a LinearLayout that the constructor reads into a local.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Stays all ones until the constructor's invalidateAll leaves only 0x8.
     */
    public long dirtyFlags = -1L;
    /** The about screen's view model (AboutAppFragment binds it; the clicks and texts read it). */
    public StartupViewModel viewModel;
    public final TextView titleView;
    public final LocalizedTextView startView;
    public final LocalizedTextView endView;
    public final ClickListener clickListener;
    
    static {
        VIEWS_WITH_IDS.put(2131362317, 4);
    }
    
    public PoiHoursBinding(final View view) {
        // Fills five slots: 0 the root, 1 the title, 2 the start view, 3 the end view and 4 the
        // id-mapped layout.
        this(view, ViewDataBinding.mapBindings(view, 5, null, VIEWS_WITH_IDS));
    }
    
    private PoiHoursBinding(final View view, final Object[] mapBindings) {
        // Passes 2 as the local field count, which matches the two LiveData slots registered
        // below.
        super(null, view, 2);
        final LinearLayout linearLayout = (LinearLayout)mapBindings[4];
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        (this.titleView = (TextView)mapBindings[1]).setTag((Object)null);
        (this.startView = (LocalizedTextView)mapBindings[2]).setTag((Object)null);
        (this.endView = (LocalizedTextView)mapBindings[3]).setTag((Object)null);
        this.setRootTag(view);
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public final void handleClick(final int id) {
        final StartupViewModel viewModel = this.viewModel;
        // areEqual with Boolean.TRUE is false for a null or false errors value, so a click emits
        // only while errors is true.
        if (viewModel != null && Intrinsics.areEqual(viewModel.errors.getValue(), Boolean.TRUE)) {
            viewModel.events.emit(HoursAction.CLICK);
        }
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final StartupViewModel viewModel = this.viewModel;
        // These defaults apply when the view model is null: errorShown false and text null.
        boolean errorShown = false;
        String text = null;
        // Bit 0 tracks the errors value, bit 1 the ui state; invalidateAll sets bit 3.
        if ((dirtyFlags & 0xFL) != 0x0L) {
            // Mask 0xD covers 0x1, 0x4 and 0x8, so errors is re-read when its own value changes or
            // on a broader invalidation.
            if ((dirtyFlags & 0xDL) != 0x0L) {
                MutableLiveData errors;
                if (viewModel != null) {
                    errors = viewModel.errors;
                }
                else {
                    errors = null;
                }
                // Registers errors as local field 0 before reading it, so later values reach
                // onFieldChange.
                this.updateLiveDataRegistration(0, errors);
                // safeUnbox turns a null Boolean into false.
                errorShown = ViewDataBinding.safeUnbox(errors != null ? (Boolean)errors.getValue() : null);
            }
            // Mask 0xE covers 0x2, 0x4 and 0x8, so a change to errors alone does not re-read
            // uiState.
            if ((dirtyFlags & 0xEL) != 0x0L) {
                MutableLiveData uiState;
                if (viewModel != null) {
                    uiState = viewModel.uiState;
                }
                else {
                    uiState = null;
                }
                this.updateLiveDataRegistration(1, uiState);
                if (uiState != null) {
                    // The cast assumes uiState holds a String.
                    text = (String)uiState.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            // Example: a uiState change sets 0x2. 0x2 & 0xE is nonzero, so the title updates,
            // while 0x2 & 0xD is zero, so the visibilities stay as they are.
            BindingAdapters.setText(this.titleView, text);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            // With errorShown true, setGone and setVisible both receive true; with false, both
            // receive false.
            ViewUtils.setGone(this.startView, errorShown);
            ViewUtils.setVisible(this.endView, errorShown);
        }
        if ((dirtyFlags & 0x8L) != 0x0L) {
            // Only a full invalidation reattaches the click listener.
            this.endView.setOnClickListener(this.clickListener);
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
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        boolean changed = false;
        // Local field 1 (uiState) maps to bit 0x2 and local field 0 (errors) to 0x1. Any other
        // slot, or any nonzero fieldId, reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            final MutableLiveData observableValue = (MutableLiveData)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        final MutableLiveData observableValue = (MutableLiveData)object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}

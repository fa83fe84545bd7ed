/*
 * Binds a map search screen to a PoiViewModel. The constructor finds views through mapBindings,
 * and executeBindings copies two LiveData values into them; on a full rebind it also attaches
 * click and text listeners. Each LiveData has its own slot, 0 for isFavoriteOnly and 1 for
 * titleState. A change arrives through onFieldChange, which sets a dirty bit, and the next
 * executeBindings clears mDirtyFlags under the lock and redoes only the work whose mask meets
 * those bits. Clicks reach handleCallback with the number each ClickListener was built with, and
 * each case writes to or calls the view model when one is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;

import app.flow.BindingAdapters;
import app.logcat.ViewUtils;
import app.map.poi.PoiViewModel;
import app.map.poi.StateEvent;
import androidx.databinding.ViewDataBinding;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import actions.ActionListener;
import androidx.lifecycle.MutableLiveData;

import de.renralia.core.ui.view.ChipFilter;
import de.renralia.core.ui.view.LocalizedEditText;

public final class FilterScreenBinding extends SearchScreenBinding implements ClickHandler {

    /**
     * Maps view ids to their slot index in the array mapBindings fills; the ids listed here take
     * slots 7 to 31, and slots below 7 hold the other views the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ActionListener textWatcher;
    /**
     * Dirty bits: 0x1 means isFavoriteOnly changed, 0x2 means titleState changed, and 0x8 means a
     * full rebind; 0x4 lies in both read masks, so it refreshes both values. Read and written only
     * inside synchronized(this).
     */
    public long mDirtyFlags;

    public final LocalizedEditText inputField;

    public final RelativeLayout filterRow;
    public final ImageView clearIcon;
    public final HorizontalScrollView chipScroller;

    /**
     * Built with numbers that match the cases of handleCallback: onChipClick 1, onSearchEndClick
     * 2, onEndIconClick 3, onStartIconClick 4, onClearClick 5.
     */
    public final ClickListener onStartIconClick;
    public final ClickListener onChipClick;
    public final ClickListener onClearClick;
    public final ClickListener onEndIconClick;
    public final ClickListener onSearchEndClick;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362324, 7);
        sViewsWithIds.put(2131362103, 8);
        sViewsWithIds.put(2131361994, 9);
        sViewsWithIds.put(2131362521, 10);
        sViewsWithIds.put(2131362520, 11);
        sViewsWithIds.put(2131362298, 12);
        sViewsWithIds.put(2131362181, 13);
        sViewsWithIds.put(2131362176, 14);
        sViewsWithIds.put(2131362167, 15);
        sViewsWithIds.put(2131362168, 16);
        sViewsWithIds.put(2131362170, 17);
        sViewsWithIds.put(2131362172, 18);
        sViewsWithIds.put(2131362169, 19);
        sViewsWithIds.put(2131362173, 20);
        sViewsWithIds.put(2131362166, 21);
        sViewsWithIds.put(2131362178, 22);
        sViewsWithIds.put(2131362177, 23);
        sViewsWithIds.put(2131362179, 24);
        sViewsWithIds.put(2131362180, 25);
        sViewsWithIds.put(2131362175, 26);
        sViewsWithIds.put(2131362174, 27);
        sViewsWithIds.put(2131362164, 28);
        sViewsWithIds.put(2131362165, 29);
        sViewsWithIds.put(2131362171, 30);
        sViewsWithIds.put(2131362246, 31);
    }

    public FilterScreenBinding(View root) {
        // Asks for 32 slots, indices 0 to 31, which matches the highest slot in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(root, 32, null, sViewsWithIds));
    }

    private FilterScreenBinding(View root, Object[] os) {
        // Slots go by position to the base constructor, whose parameter names do not match the
        // fields they fill. If the layout puts another view type in any slot, this fails with
        // ClassCastException.
        super((Object)null, root, ((FrameLayout) os[1]), ((ImageView) os[9]), ((View) os[8]), ((ChipGroup) os[13]), (CoordinatorLayout) os[0], (LinearLayout) os[12], (MapView) os[7], (AppBarLayout) os[11], (AppBarLayout) os[10], (LocalizedEditText) os[4]);
        final FrameLayout frameLayout = (FrameLayout) os[1];
        final ImageView imageView = (ImageView) os[9];
        final View view = (View) os[8];
        // the chips are mapped but not kept as fields
        final ChipFilter chipFilter = (ChipFilter) os[29];
        final ChipFilter chipFilter2 = (ChipFilter) os[21];
        final ChipFilter chipFilter3 = (ChipFilter) os[15];
        final ChipFilter chipFilter4 = (ChipFilter) os[28];
        final ChipFilter chipFilter5 = (ChipFilter) os[16];
        final ChipFilter chipFilter6 = (ChipFilter) os[19];
        final ChipFilter chipFilter7 = (ChipFilter) os[17];
        final ChipFilter chipFilter8 = (ChipFilter) os[30];
        final ChipFilter chipFilter9 = (ChipFilter) os[18];
        final ChipFilter chipFilter10 = (ChipFilter) os[20];
        final ChipFilter chipFilter11 = (ChipFilter) os[27];
        final ChipFilter chipFilter12 = (ChipFilter) os[26];
        final ChipFilter chipFilter13 = (ChipFilter) os[14];
        final ChipFilter chipFilter14 = (ChipFilter) os[23];
        final ChipFilter chipFilter15 = (ChipFilter) os[22];
        final ChipFilter chipFilter16 = (ChipFilter) os[24];
        final ChipFilter chipFilter17 = (ChipFilter) os[25];
        final ChipGroup chipGroup = (ChipGroup) os[13];
        final ImageView imageView2 = (ImageView) os[31];
        // os[4] becomes searchField in the base, while os[2] is kept separately as inputField;
        // they come from two separate slots.
        // A single final instance, attached only on the full rebind.
        this.textWatcher = new ActionListener(5, this);
        // Replaced by 0x8 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1;

        // Clears the tags that mapBindings used to find these views; setRootTag then links the
        // root view to this binding.
        this.contentFrame.setTag((Object) null);
        this.coordinatorRoot.setTag((Object) null);
        this.inputField = ((LocalizedEditText) os[2]);
        this.inputField.setTag((Object) null);
        this.filterRow = ((RelativeLayout) os[3]);
        this.filterRow.setTag((Object) null);
        this.clearIcon = ((ImageView) os[5]);
        this.clearIcon.setTag((Object) null);
        this.chipScroller = ((HorizontalScrollView) os[6]);
        this.chipScroller.setTag((Object) null);
        this.searchField.setTag((Object) null);
        this.setRootTag(root);
        this.onStartIconClick = new ClickListener(this, 4);
        this.onChipClick = new ClickListener(this, 1);
        this.onClearClick = new ClickListener(this, 5);
        this.onEndIconClick = new ClickListener(this, 3);
        this.onSearchEndClick = new ClickListener(this, 2);
        // Leaves only bit 0x8 set, which meets masks 0xD and 0xE, so the first executeBindings
        // reads both LiveData values and attaches every listener.
        this.invalidateAll();
    }

    @Override
    public void handleCallback(final int n) {
        // Every case does nothing when no view model is set.
        switch (n) {
            case 1: {
                final PoiViewModel mViewModel = this.viewModel;
                if (mViewModel != null) {
                    // Case 1 comes from onChipClick, that is, from clicks on inputField.
                    mViewModel.events.setValue(StateEvent.idle);
                }
                break;
            }
            case 2: {
                final PoiViewModel mViewModel = this.viewModel;
                if (mViewModel != null) {
                    // Case 2 comes from the end drawable of inputField.
                    mViewModel.refresh();
                }
                break;
            }
            case 3: {
                final PoiViewModel mViewModel = this.viewModel;
                if (mViewModel != null) {
                    // Case 3 comes from the end drawable of searchField. Emptying titleState
                    // rewrites searchField's text through slot 1 on the next pass.
                    mViewModel.titleState.setValue("");
                }
                break;
            }
            // Case 4 comes from the start drawable of searchField. Each setValue notifies
            // observers at once, so this binding receives both bits 0x1 and 0x2 from this case.
            case 4: {
                final PoiViewModel mViewModel = this.viewModel;
                if (mViewModel != null) {
                    // resets every filter to its default
                    mViewModel.isRouteActive.setValue(false);
                    mViewModel.titleState.setValue("");
                    mViewModel.sortState.setValue(kotlin.collections.SetsKt.emptySet());
                    mViewModel.isFavoriteOnly.setValue(false);
                    mViewModel.events.setValue(StateEvent.empty);
                }
                break;
            }
            case 5: {
                final PoiViewModel mViewModel = this.viewModel;
                if (mViewModel != null) {
                    final MutableLiveData isFavoriteOnly = mViewModel.isFavoriteOnly;
                    // Case 5 comes from clearIcon. A null value counts as false, so a never-set
                    // flag becomes true, and a true flag becomes false.
                    Boolean d = (Boolean)isFavoriteOnly.getValue();
                    isFavoriteOnly.setValue(!(d == null ? Boolean.FALSE : d));
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        final long l;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change reported while the
            // views update sets fresh bits for the next pass instead of being lost.
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PoiViewModel mViewModel = this.viewModel;
        boolean q = false;
        String s = null;
        // Mask 0xF covers every bit that needs a LiveData read. For example, l = 0x1 enters, reads
        // isFavoriteOnly because 0x1 & 0xD is nonzero, and skips titleState because 0x1 & 0xE is
        // 0.
        if ((l & 0xFL) != 0L) {
            if ((l & 0xDL) != 0L) {
                MutableLiveData observableValue = null;
                if (mViewModel != null) {
                    observableValue = mViewModel.isFavoriteOnly;
                }
                // Registering null when no view model is set drops any earlier observer in slot 0,
                // so an old model's changes stop arriving.
                this.updateLiveDataRegistration(0, observableValue);
                // safeUnbox turns a null value into false.
                q = safeUnbox(observableValue != null ? (Boolean) observableValue.getValue() : null);
            }
            if ((l & 0xEL) != 0L) {
                MutableLiveData observableValue2 = null;
                if (mViewModel != null) {
                    observableValue2 = mViewModel.titleState;
                }
                this.updateLiveDataRegistration(1, observableValue2);
                if (observableValue2 != null) {
                    // s stays null when there is no view model or no value, and is passed to
                    // setText as null.
                    s = (String) observableValue2.getValue();
                }
            }
        }
        // Listeners are attached only on a full rebind, because the listener fields never change
        // after construction.
        if ((l & 0x8L) != 0L) {
            this.inputField.setOnClickListener(this.onChipClick);
            this.inputField.setOnDrawableEndClickListener(this.onSearchEndClick);
            this.clearIcon.setOnClickListener(this.onClearClick);
            this.searchField.setOnDrawableEndClickListener(this.onEndIconClick);
            this.searchField.setOnDrawableStartClickListener(this.onStartIconClick);
            BindingAdapters.setTextListener(this.searchField, this.textWatcher);
        }
        if ((l & 0xDL) != 0x0L) {
            // The one flag q drives filterRow, clearIcon's selected state and chipScroller
            // together.
            ViewUtils.setVisible(this.filterRow, q);
            this.clearIcon.setSelected(q);
            ViewUtils.setVisible(this.chipScroller, q);
        }
        if ((l & 0xEL) != 0x0L) {
            BindingAdapters.setText(this.searchField, s);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: earlier bits can be dropped because 0x8 alone makes
            // executeBindings redo every part.
            this.mDirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int fieldId, final Object o) {
        // The slot number matches the index given to updateLiveDataRegistration; a true result
        // tells the library to schedule a rebind.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeViewModelIsFavoriteOnly((MutableLiveData) o, fieldId);
            }
            case 1: {
                return this.onChangeViewModelTitleState((MutableLiveData) o, fieldId);
            }
        }
    }

    private boolean onChangeViewModelIsFavoriteOnly(final MutableLiveData observableValue, final int n) {
        boolean b = true;
        // Only field id 0, the whole-value change, marks the binding dirty; any other id returns
        // false and requests no rebind.
        if (n != DEFAULT_INDEX + 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return b;
    }

    private boolean onChangeViewModelTitleState(final MutableLiveData observableValue, final int n) {
        boolean b = true;
        // Same rule as for slot 0, but it sets bit 0x2, so only the title part reruns.
        if (n != DEFAULT_INDEX + 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return b;
    }
}

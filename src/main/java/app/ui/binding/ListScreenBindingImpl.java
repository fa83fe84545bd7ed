/*
 * Binds the receipts list screen to ReceiptsViewModel: four LiveData values drive content, list,
 * hint and loading visibility and the colors of the header views, and four click listeners turn
 * button taps into filter events or filter resets. Each LiveData sits in an observer slot whose
 * change sets one dirty bit in onFieldChange (1 empty, 2 selectedTab, 4 loading, 8
 * contentVisible), and executeBindings rereads and rewrites only the views behind set bits. Bit
 * 32, set by invalidateAll, falls in every mask, so a full invalidation rebinds every view.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.logcat.ViewUtils;
import app.transactions.ReceiptsViewModel;
import app.transactions.UiEvent;
import de.renralia.core.ui.view.LocalizedEditTextButton;
import de.renralia.core.ui.view.LocalizedTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class ListScreenBindingImpl extends ListScreenBinding implements ClickHandler {

    /**
     * Header views that have binding expressions but are not exposed by the base class; their text
     * color or tint follows the selected tab.
     */
    public final AppCompatImageView endIcon;

    public final LocalizedTextView subtitleView;

    public final LocalizedTextView hintView;

    public final AppCompatImageView startIcon;

    public final LocalizedTextView endTitle;

    /**
     * Listeners for the end drawables and bodies of the two filter buttons; the number each is
     * built with picks its case in handleClick.
     */
    public final ClickListener secondaryDrawableListener;

    public final ClickListener secondaryClickListener;

    public final ClickListener primaryClickListener;

    public final ClickListener primaryDrawableListener;

    /**
     * Slots 11 to 15 hold views found by id that have no binding expression: the tab layout, the
     * constraint layout exposed as rootLayout, two linear layouts and an overlay view.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 32.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362608, 11);
        sViewsWithIds.put(2131362057, 12);
        sViewsWithIds.put(2131362706, 13);
        sViewsWithIds.put(2131362115, 14);
        sViewsWithIds.put(2131362710, 15);
    }

    public ListScreenBindingImpl(View view) {
        // 16 slots: 0 is the root, 1 the recycler, 2 the content frame, 3 and 4 the left and right
        // buttons, 5 the hint, 6 the animation, 7 to 10 the colored header views, and 11 to 15 the
        // id-mapped views.
        this(view, ViewDataBinding.mapBindings(view, 16, null, sViewsWithIds));
    }

    private ListScreenBindingImpl(View view, Object[] bindings) {
        super(null, view, ((ConstraintLayout) bindings[12]), ((FrameLayout) bindings[2]), ((RecyclerView) bindings[1]), ((LottieAnimationView) bindings[6]), ((TabLayout) bindings[11]), ((LocalizedEditTextButton) bindings[3]), ((LocalizedEditTextButton) bindings[4]));
        ConstraintLayout constraintRoot = (ConstraintLayout) bindings[12];
        FrameLayout frame = (FrameLayout) bindings[2];
        View overlay = (View) bindings[14];
        RecyclerView recycler = (RecyclerView) bindings[1];
        LottieAnimationView animation = (LottieAnimationView) bindings[6];
        TabLayout tabs = (TabLayout) bindings[11];
        LocalizedEditTextButton leftButton = (LocalizedEditTextButton) bindings[3];
        LocalizedEditTextButton rightButton = (LocalizedEditTextButton) bindings[4];
        LinearLayout topBar = (LinearLayout) bindings[13];
        LinearLayout centerTabs = (LinearLayout) bindings[15];

        // Clears the tags mapBindings used to find each view.
        frame.setTag(null);
        recycler.setTag(null);
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        root.setTag(null);

        subtitleView = (LocalizedTextView) bindings[10];
        subtitleView.setTag(null);

        hintView = (LocalizedTextView) bindings[5];
        hintView.setTag(null);

        startIcon = (AppCompatImageView) bindings[7];
        startIcon.setTag(null);

        endTitle = (LocalizedTextView) bindings[8];
        endTitle.setTag(null);

        endIcon = (AppCompatImageView) bindings[9];
        endIcon.setTag(null);

        animation.setTag(null);
        leftButton.setTag(null);
        rightButton.setTag(null);

        setRootTag(view);

        this.secondaryClickListener = new ClickListener(this, 3);
        this.primaryClickListener = new ClickListener(this, 1);
        this.secondaryDrawableListener = new ClickListener(this, 4);
        this.primaryDrawableListener = new ClickListener(this, 2);

        invalidateAll();
    }

    // --------------------------------------------------------------------

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // snapshot and clear
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        // Read once so every branch below uses the same view model.
        ReceiptsViewModel vm = viewModel;
        boolean empty;
        int startIconTint;
        int endTitleColor;
        int endIconTint;
        boolean loading;
        boolean contentVisible;
        int subtitleColor;
        // 0x3f covers bits 1 to 32; when none is set, no value is read at all.
        if ((0x3fL & flags) != 0L) {
            // 0x31 is bit 1 plus bits 16 and 32, so the empty flag is reread on its own change or
            // on a full rebind; the other masks follow the same pattern with bits 2, 4 and 8.
            if ((flags & 0x31L) != 0L) {
                LiveData emptyState = vm != null ? vm.empty : null;
                // Slot 0 here is the localFieldId that onFieldChange receives for this LiveData.
                updateLiveDataRegistration(0, emptyState);
                // safeUnbox turns a null value into false, so an empty state that has no value yet
                // is treated as not empty.
                empty = ViewDataBinding.safeUnbox(emptyState != null ? (Boolean) emptyState.getValue() : null);
            } else {
                empty = false;
            }
            long tabFlags = flags & 0x32L;
            if (tabFlags != 0L) {
                MutableLiveData selectedTab = vm != null ? vm.selectedTab : null;
                boolean firstTab = true;
                updateLiveDataRegistration(1, selectedTab);
                Integer tabIndex = selectedTab != null ? (Integer) selectedTab.getValue() : null;
                // A missing tab index counts as 0. Example: index 0 or null keeps firstTab true
                // and uses the first color resource for all four header views; index 1 switches
                // all four to the second.
                if ((tabIndex == null ? 0 : tabIndex.intValue()) != 0) {
                    firstTab = false;
                }
                if (tabFlags != 0L) {
                    flags |= firstTab ? 10880L : 5440L;
                }
                startIconTint = firstTab ? ViewDataBinding.getColorFromResource(startIcon, 2131100512) : ViewDataBinding.getColorFromResource(startIcon, 2131099788);
                endTitleColor = firstTab ? ViewDataBinding.getColorFromResource(endTitle, 2131100512) : ViewDataBinding.getColorFromResource(endTitle, 2131099788);
                endIconTint = firstTab ? ViewDataBinding.getColorFromResource(endIcon, 2131100512) : ViewDataBinding.getColorFromResource(endIcon, 2131099788);
                if (firstTab) {
                    subtitleColor = ViewDataBinding.getColorFromResource(subtitleView, 2131100512);
                } else {
                    subtitleColor = ViewDataBinding.getColorFromResource(subtitleView, 2131099788);
                }
            } else {
                subtitleColor = 0;
                endIconTint = 0;
                startIconTint = 0;
                endTitleColor = 0;
            }
            if ((flags & 0x34L) != 0L) {
                LiveData loadingState = vm != null ? vm.loading : null;
                updateLiveDataRegistration(2, loadingState);
                loading = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
            } else {
                loading = false;
            }
            if ((flags & 0x38L) != 0L) {
                MutableLiveData contentState = vm != null ? vm.contentVisible : null;
                updateLiveDataRegistration(3, contentState);
                contentVisible = ViewDataBinding.safeUnbox(contentState != null ? (Boolean) contentState.getValue() : null);
            } else {
                contentVisible = false;
            }
        } else {
            // These defaults are never written to views: every write below is guarded by a mask
            // inside 0x3f.
            subtitleColor = 0;
            empty = false;
            contentVisible = false;
            endIconTint = 0;
            loading = false;
            startIconTint = 0;
            endTitleColor = 0;
        }

        if ((0x38L & flags) != 0L) {
            ViewUtils.setVisible(contentFrame, contentVisible);
        }
        if ((0x31L & flags) != 0L) {
            // The list and the hint are driven by the same empty flag, through setHidden and
            // setVisible respectively.
            ViewUtils.setHidden(recyclerView, empty);
            ViewUtils.setVisible(hintView, empty);
        }
        if ((0x32L & flags) != 0L) {
            subtitleView.setTextColor(subtitleColor);
            endTitle.setTextColor(endTitleColor);
            // ImageView.setImageTintList exists only from API 21, so below it only the text colors
            // follow the tab.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                startIcon.setImageTintList(ColorStateList.valueOf(startIconTint));
                endIcon.setImageTintList(ColorStateList.valueOf(endIconTint));
            }
        }
        if ((flags & 0x34L) != 0L) {
            ViewUtils.setVisible(animationView, loading);
        }
        // listeners are only bound after a full invalidation
        if ((flags & 0x20L) != 0L) {
            // leftButton's body and end drawable map to actions 1 and 2, rightButton's to 3 and 4.
            leftButton.setOnClickListener(primaryClickListener);
            leftButton.setOnDrawableEndClickListener(primaryDrawableListener);
            rightButton.setOnClickListener(secondaryClickListener);
            rightButton.setOnDrawableEndClickListener(secondaryDrawableListener);
        }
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
            // 32 lies in every mask used by executeBindings, including 0x20 for the listeners.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        boolean changed = false;
        // localFieldId is the slot from updateLiveDataRegistration, and fieldId 0 means the whole
        // value changed; each slot sets its own dirty bit, and returning true lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0: {
                LiveData emptyState = (LiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                MutableLiveData selectedTab = (MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                LiveData loadingState = (LiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                MutableLiveData contentState = (MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                        changed = true;
                    }
                }
                return changed;
            }
            // Unknown slots report no change.
            default:
                return false;
        }
    }

    @Override
    public final void handleClick(int action) {
        // Only cases 1 and 2 use this event; cases 3 and 4 use OPEN_RIGHT_FILTER.
        UiEvent openLeftFilter = UiEvent.OPEN_LEFT_FILTER;
        switch (action) {
            // A tap on a button body always posts its open event; with no view model every tap is
            // ignored.
            case 1: {
                ReceiptsViewModel vm = viewModel;
                if (vm != null) {
                    vm.events.setValue(openLeftFilter);
                }
                break;
            }
            case 2: {
                ReceiptsViewModel vm = viewModel;
                if (vm != null) {
                    // the end drawable clears a set filter, otherwise opens the picker
                    MutableLiveData leftFilter = vm.leftFilter;
                    // A filter whose value is null counts as unset, so the first drawable tap on a
                    // set filter clears it and a second tap then opens the picker.
                    if (leftFilter.getValue() != null) {
                        leftFilter.setValue(null);
                    } else {
                        vm.events.setValue(openLeftFilter);
                    }
                }
                break;
            }
            case 3: {
                UiEvent openRightFilter = UiEvent.OPEN_RIGHT_FILTER;
                ReceiptsViewModel vm = viewModel;
                if (vm != null) {
                    vm.events.setValue(openRightFilter);
                }
                break;
            }
            case 4: {
                UiEvent openRightFilter = UiEvent.OPEN_RIGHT_FILTER;
                ReceiptsViewModel vm = viewModel;
                if (vm != null) {
                    MutableLiveData rightFilter = vm.rightFilter;
                    // Same clear-or-open rule as case 2, applied to rightFilter.
                    if (rightFilter.getValue() != null) {
                        rightFilter.setValue(null);
                    } else {
                        vm.events.setValue(openRightFilter);
                    }
                }
                break;
            }
        }
    }
}

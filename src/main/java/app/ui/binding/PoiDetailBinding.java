/*
 * Binds a point-of-interest detail card. Text and the open-state color come from the poi item, and
 * the visibility of the location, poi, loading and error parts follows the view model's
 * notification state flow. That flow is observed, so each new value marks bit 1 and schedules a
 * rebind. Three click listeners route taps back into onClick, which turns them into events on the
 * view model. Bits 2 and 8 gate the poi values, bits 1, 4 and 8 gate the state values, and bit 8
 * alone, set by invalidateAll, does the one-time listener and outline setup.
 */
package app.ui.binding;

import app.flow.BindingAdapters;
import app.logcat.ViewUtils;
import app.loyalty.IdleState;
import app.loyalty.PermissionViewModel;
import app.loyalty.PoiDetailsState;
import app.loyalty.PoiSelectedState;
import kotlinx.coroutines.flow.StateFlow;
import dashboard.sections.DashboardEvent;
import dashboard.sections.LoadState;
import dashboard.sections.LocationUpdate;
import dashboard.sections.PoiLoaded;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlin.jvm.internal.Intrinsics;
import ui.style.CornerOutlineProvider;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import de.renralia.ui.poi.model.PoiItem;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.gms.maps.MapView;

import de.renralia.core.ui.view.ClippedFrameLayout;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowButton;

public final class PoiDetailBinding extends PoiDetailBaseBinding implements ClickHandler {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    
    public final ClickListener mNameClickListener;
    
    public final ClickListener mDistanceClickListener;
    
    public final FrameLayout mMapContainer;

    public final ClickListener mMapClickListener;

    public final ClippedFrameLayout mClippedContainer;
    
    public long mDirtyFlags;

    static {
        // Views with these ids fill slots 13 to 18 of the 19-slot bindings array. Only slot 15,
        // the map view, reaches the base constructor.
        viewIndexMap.put(2131362019, 13);
        viewIndexMap.put(2131362448, 14);
        viewIndexMap.put(2131362324, 15);
        viewIndexMap.put(2131362244, 16);
        viewIndexMap.put(2131362277, 17);
        viewIndexMap.put(2131362278, 18);
    }
    
    /** The base's views under the names that this binding's code uses (same order as the base's constructor). */
    public final ShadowButton mActionButton = actionButton;
    /**
     * These initializers run right after the super call, so the base fields they copy are already
     * set, and the constructor body relies on them for setTag.
     */
    public final ImageView mActionIcon = iconView;
    public final Group mLocationGroup = routeGroup;
    public final Group mPoiGroup = infoGroup;
    public final Group mLoadingGroup = actionGroup;
    public final FrameLayout mErrorContainer = mapContainer;
    public final LocalizedTextView mTitleText = titleView;
    public final LocalizedTextView mSubtitleText = subtitleView;
    public final LocalizedTextView mAddressText = addressView;
    public final LocalizedTextView mNameText = distanceView;

    public PoiDetailBinding(View value) {
        this(value, mapBindings(value, 19, null, viewIndexMap));
    }

    private PoiDetailBinding(View value, Object[] bindings) {
            // The slot order here decides which view each base field holds, so changing it would
            // give fields the wrong views.
            super(null, value, (ShadowButton) bindings[5], (ImageView) bindings[8], (Group) bindings[4],
                    (Group) bindings[3], (Group) bindings[2], (FrameLayout) bindings[12], (MapView) bindings[15],
                    (LocalizedTextView) bindings[9], (LocalizedTextView) bindings[10],
                    (LocalizedTextView) bindings[11], (LocalizedTextView) bindings[6]);
        mDirtyFlags = -1;
                this.mActionButton.setTag(null);
                this.mActionIcon.setTag(null);
                this.mLocationGroup.setTag(null);
                this.mPoiGroup.setTag(null);
                this.mLoadingGroup.setTag(null);
                this.mErrorContainer.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                // The clipped container and the map container are not base fields, so they are
                // taken straight from slots 1 and 7.
                this.mClippedContainer = (ClippedFrameLayout) bindings[1];
                this.mClippedContainer.setTag(null);
                this.mMapContainer = (FrameLayout) bindings[7];
                this.mMapContainer.setTag(null);
                this.mTitleText.setTag(null);
                this.mSubtitleText.setTag(null);
                this.mAddressText.setTag(null);
                this.mNameText.setTag(null);
        setRootTag(value);
        // listeners
        mNameClickListener = new ClickListener(this, 1);
        mDistanceClickListener = new ClickListener(this, 3);
        mMapClickListener = new ClickListener(this, 2);
        // Overwrites the -1 with bit 8. Bit 8 is in both the 10 and 13 masks, so the first pass
        // does the one-time setup and also reads the poi and the state.
        invalidateAll();
    }
    @Override
    public final void onClick(int value) {
        // The ids are those given to the three ClickListeners: 1 on the action button, 2 on the
        // map container and 3 on the action icon.
        switch (value) {
            case 1: {
                final PermissionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    StateFlow vmNotificationState = viewModel.notificationState;
                    final DashboardEvent notificationStateGetValue = (DashboardEvent) vmNotificationState.getValue();
                    // The comparison is null-safe, and a state other than EMPTY or LOADING sends
                    // no event.
                    boolean eventIs1 = Intrinsics.areEqual(notificationStateGetValue, LoadState.EMPTY);
                    if (eventIs1) {
                        viewModel.events.setValue(IdleState.emptyStateAction);
                    } else {
                        boolean eventIs2 = Intrinsics.areEqual(notificationStateGetValue, LoadState.LOADING);
                        if (eventIs2) {
                            viewModel.events.setValue(IdleState.loadingStateAction);
                        }
                    }
                }
                break;
            }
            case 2: {
                final PermissionViewModel viewModel = this.viewModel;
                final PoiItem item = this.poi;
                // This needs both a view model and a poi; without either, the tap is dropped.
                if (viewModel != null) {
                    if (item != null) {
                        final PoiDetailsState event = new PoiDetailsState(item);
                        viewModel.events.setValue(event);
                    }
                }
                break;
            }
            case 3: {
                final PermissionViewModel viewModel = this.viewModel;
                final PoiItem item = this.poi;
                if (viewModel != null) {
                    if (item != null) {
                        final PoiSelectedState selectedState = new PoiSelectedState(item);
                        viewModel.events.setValue(selectedState);
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void executeBindings() {
        long mask;
        synchronized (this) {
            mask = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String distance = null;
        int openStateColor = 0;
        boolean eventIsTrue2 = false;
        String subtitleText = null;
        String name = null;
        boolean eventIsTrue = false;
        PoiItem item = this.poi;
        boolean eventIsTrue3 = false;
        boolean eventIsTrue4 = false;
        PermissionViewModel viewModel = this.viewModel;
        boolean distanceMissing = false;
        StateFlow vmNotificationState = null;
        DashboardEvent dashboardEvent = null;
        boolean mLastEvent = false;
        long mask0xa = mask & 10;
        if (mask0xa != 0) {
            Boolean isOpen = null;
            if (item != null) {
                subtitleText = item.getOpenStateText();
                name = item.getName();
                distance = item.getDistance();
                isOpen = item.isOpen();
            }
            distanceMissing = distance == null;

            // A null isOpen, or a null poi, unboxes to false and picks the second color resource
            // below.
            boolean open = ViewDataBinding.safeUnbox(isOpen);
            if (mask0xa != 0) {
                mask |= open ? 32 : 16;
            }
            openStateColor = ViewDataBinding.getColorFromResource(this.mAddressText, open ? 2131099784 : 2131100489);
        }

        long mask0xd = mask & 13;
        if (mask0xd != 0) {
            if (viewModel != null) {
                vmNotificationState = viewModel.notificationState;
            }
            // Registers the flow in observer slot 0 on each such pass, so a new view model's flow
            // replaces the old one; its updates arrive in onFieldChange.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmNotificationState);
            if (vmNotificationState != null) {
                dashboardEvent = (DashboardEvent) vmNotificationState.getValue();
            }
            if (dashboardEvent != null) {
                eventIsTrue2 = dashboardEvent.equals(LoadState.FAILED);
                mLastEvent = dashboardEvent.equals(LoadState.EMPTY);
                eventIsTrue = dashboardEvent instanceof PoiLoaded;
                eventIsTrue4 = dashboardEvent instanceof LocationUpdate;
            }
            // Bit 128 marks an EMPTY state and bit 64 any other state, so LOADING is checked only
            // when the state is not EMPTY.
            if (mask0xd != 0) {
                if (mLastEvent) {
                    mask |= 128;
                } else {
                    mask |= 64;
                }
            }
        }

        if ((mask & 64) != 0) {
            if (dashboardEvent != null) {
                eventIsTrue3 = dashboardEvent.equals(LoadState.LOADING);
            }
        }
        // eventIsTrue3 ends up true for EMPTY or LOADING. For example, LOADING sets bit 64 and
        // equals(LOADING) is true; EMPTY sets bit 128 and is forced true here; FAILED gives false.
        if (mask0xd != 0) {
            if (mLastEvent) {
                eventIsTrue3 = true;
            }
        } else {
            eventIsTrue3 = false;
        }
        // Only invalidateAll sets bit 8, so these listeners and the rounded outline are set up
        // once per full rebind. The radius comes from a dimension resource.
        if ((mask & 8) != 0) {
            mActionButton.setOnClickListener(mNameClickListener);
            mActionIcon.setOnClickListener(mDistanceClickListener);
            View clippedView = mClippedContainer;
            float dimension = clippedView.getResources().getDimension(2131165298);
            CornerOutlineProvider outlineProvider = new CornerOutlineProvider();
            outlineProvider.radius = dimension;
            clippedView.setOutlineProvider(outlineProvider);
        }
        if ((mask0xd) != 0) {
            // For EMPTY or LOADING the action icon is hidden and the loading group shown. FAILED
            // shows the error container and hides the clipped container, and PoiLoaded shows the
            // poi group.
            ViewUtils.setGone(mActionIcon, eventIsTrue3);
            ViewUtils.setVisible(mLocationGroup, eventIsTrue4);
            ViewUtils.setVisible(mPoiGroup, eventIsTrue);
            ViewUtils.setVisible(mLoadingGroup, eventIsTrue3);
            ViewUtils.setVisible(mErrorContainer, eventIsTrue2);
            ViewUtils.setGone(mClippedContainer, eventIsTrue2);
            // setOnClickListener makes a view clickable, so setClickable must come after it to
            // keep the map container clickable only while the state is PoiLoaded.
            mMapContainer.setOnClickListener(mMapClickListener);
            mMapContainer.setClickable(eventIsTrue);
        }
        if ((mask & 10) != 0) {
            // The title shows the distance, and when the distance is null both the title and the
            // subtitle are hidden.
            BindingAdapters.setText(mTitleText, distance);
            ViewUtils.setGone(mTitleText, distanceMissing);
            ViewUtils.setGone(mSubtitleText, distanceMissing);
            BindingAdapters.setText(mAddressText, subtitleText);
            // The address view carries the open-state text, in the color chosen above.
            mAddressText.setTextColor(openStateColor);
            BindingAdapters.setText(mNameText, name);
        }
    }
    /**
     * This reads the flags under the same lock that executeBindings uses to read and clear them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 8;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final int localFieldId1, final Object objectValue) {
        // Only local field 0, the notification state flow, is observed. An update with field id 0
        // marks bit 1, and returning true makes the base schedule a rebind; other ids are ignored.
        switch (localFieldId) {
        case 0 :
            final StateFlow objectVmNotificationStateTrue = (StateFlow) objectValue;
            if (localFieldId1 != 0) {
                return false;
            }
            synchronized (this) {
            mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}

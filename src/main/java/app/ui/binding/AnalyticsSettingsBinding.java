/*
 * Binds a settings screen to a DataProtectionViewModel: it finds the layout's views, attaches
 * three ClickListener instances and keeps the switch's checked state in step with the view model's
 * analyticsEnabled flag. Clicks come back through handleCallback with ids 1 to 3. Each id either
 * toggles and saves the flag, starts a coroutine, or posts an event on the view model's events. A
 * bit mask in mDirtyFlags records what must be rebound. invalidateAll sets bit 2, requestRebind
 * schedules executeBindings, and executeBindings reads and clears the mask under the same lock the
 * writers use.
 */
package app.ui.binding;

import app.coroutines.CoroutineLauncher;
import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.biometric.ShowCompleteEvent;
import app.biometric.DataProtectionViewModel;
import app.biometric.ProceedContinuation;
import app.biometric.SetLoadingEvent;

import de.renralia.core.ui.view.GradientFab;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowButton;

import app.callback.ClickHandler;
import app.callback.ClickListener;

public final class AnalyticsSettingsBinding
extends SettingsBindingBase
implements ClickHandler {
    /**
     * Gives views that have no binding tag their slots in the array mapBindings returns; the
     * constructor reads slots 4 to 9 through this table.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 2 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener analyticsCallback;
    public final ClickListener privacyCallback;
    public final ClickListener toggleCallback;

    static {
        viewIdIndex.put(2131362517, 4);
        viewIdIndex.put(2131362719, 5);
        viewIdIndex.put(2131362539, 6);
        viewIdIndex.put(2131362540, 7);
        viewIdIndex.put(2131362155, 8);
        viewIdIndex.put(2131362286, 9);
    }

    public AnalyticsSettingsBinding(View view) {
        // Asks for ten slots: slot 0 is the root layout, and slots 4 to 9 are filled through
        // viewIdIndex.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 10, null, viewIdIndex));
    }

    private AnalyticsSettingsBinding(View view, Object[] objectArray) {
        super(null, view, (ShadowButton) objectArray[2], (GradientFab) objectArray[3], (LocalizedTextView) objectArray[8],
                (LinearLayout) objectArray[9], (ScrollView) objectArray[4], (LinearLayout) objectArray[6],
                (LocalizedTextView) objectArray[7], (SwitchCompat) objectArray[1], (WebView) objectArray[5]);
        // Clears the tags that mapBindings used to find these views; setRootTag then ties this
        // binding to the root view.
        this.closeButton.setTag(null);
        this.saveButton.setTag(null);
        ((ConstraintLayout) objectArray[0]).setTag(null);
        this.notificationSwitch.setTag(null);
        this.setRootTag(view);
        // Each listener carries the id that handleCallback switches on: 1 for the switch, 2 for
        // closeButton and 3 for saveButton, as executeBindings wires them.
        this.analyticsCallback = new ClickListener(this, 2);
        this.privacyCallback = new ClickListener(this, 3);
        this.toggleCallback = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void handleCallback(int callbackId) {
        // Id 1 toggles analyticsEnabled, id 2 launches ProceedContinuation and id 3 posts
        // ShowCompleteEvent. Any other id does nothing, and a null viewModel turns every click
        // into a no-op.
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId == 3) {
                    DataProtectionViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        ShowCompleteEvent event = ShowCompleteEvent.INSTANCE;
                        viewModel.events.setValue(event);
                    }
                }
            } else {
                DataProtectionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Runs ProceedContinuation in the view model's scope on the dispatcher taken
                    // from getNetwork(), so the click handler returns at once.
                    CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), viewModel.getNetwork().dispatcher, null,
                            new ProceedContinuation(null, viewModel), 2);
                }
            }
        } else {
            DataProtectionViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // Toggles the flag and persists the new value.
                boolean analyticsEnabled = viewModel.analyticsEnabled = !viewModel.analyticsEnabled;
                SharedPreferences.Editor editor = viewModel.settings.storage.preferences.edit();
                editor.putBoolean("send_analytics", analyticsEnabled);
                editor.apply();
                // The event carries the value just saved, so observers see the same state that was
                // written to the preferences.
                SetLoadingEvent event = new SetLoadingEvent(viewModel.analyticsEnabled);
                viewModel.events.setValue(event);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a bit set by another thread during the pass
        // survives for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DataProtectionViewModel viewModel = this.viewModel;
        // Mask 3 covers bit 1 and the bit 2 set by invalidateAll. Right after construction the
        // flags are 2, and 2 & 3 is nonzero, so the switch state is pushed.
        long viewModelDirty = 3L & dirtyFlags;
        boolean analyticsEnabled;
        if (viewModelDirty != 0L && viewModel != null) {
            analyticsEnabled = viewModel.analyticsEnabled;
        } else {
            analyticsEnabled = false;
        }
        // Listeners are attached only on a full invalidation (bit 2), so a pass whose flags are 1
        // leaves them as they are.
        if ((dirtyFlags & 2L) != 0L) {
            this.closeButton.setOnClickListener(this.analyticsCallback);
            this.saveButton.setOnClickListener(this.privacyCallback);
            this.notificationSwitch.setOnClickListener(this.toggleCallback);
        }
        if (viewModelDirty != 0L) {
            SwitchCompat switchCompat = this.notificationSwitch;
            // Calls setChecked only on a difference, which avoids a redundant state change when
            // the user's tap already set the switch.
            if (switchCompat.isChecked() != analyticsEnabled) {
                switchCompat.setChecked(analyticsEnabled);
            }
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

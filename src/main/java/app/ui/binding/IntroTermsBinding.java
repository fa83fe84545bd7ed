/*
 * Binds the intro terms footer to a TermsViewModel. executeBindings switches every label between
 * two string resources on the view model's codeStatusAvailable flag, and with it the primary
 * button's and the message's visibility; the strings are used as localization keys. Three
 * ClickListener instances route clicks on the primary, close and secondary buttons to
 * handleCallback. Each click posts an event or starts a coroutine on the view model. invalidateAll
 * sets bit 2, and executeBindings reads and clears the mask under the lock.
 */
package app.ui.binding;

import app.coroutines.CoroutineLauncher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.renralia.core.ui.view.LocalizedButton;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowButton;
import de.renralia.domain.intro.model.TermsAndConditions;

import app.biometric.CheckLockStateCoroutine;
import app.biometric.ReviewChoice;
import app.biometric.TermsStateChanged;
import app.biometric.TermsViewModel;

import app.logcat.ViewUtils;

import app.callback.ClickHandler;
import app.callback.ClickListener;

public final class IntroTermsBinding
extends BaseFooterBinding
implements ClickHandler {
    /**
     * The image and the Space, slots 7 and 8, have no binding tag and are found by id.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ClickListener clickCallback2;
    public final ClickListener clickCallback3;
    public final ClickListener clickCallback1;

    static {
        viewIdIndex.put(2131362244, 7);
        viewIdIndex.put(2131361934, 8);
    }

    public IntroTermsBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 9, null, viewIdIndex));
    }

    private IntroTermsBinding(View view, Object[] objectArray) {
        // Passes slot 5 as the close button, 1 and 6 as the primary and secondary buttons, 3 and 4
        // as the title and message, and 2 as the action text.
        super(null, view, ((ShadowButton) objectArray[5]), ((LocalizedButton) objectArray[1]), ((LocalizedButton) objectArray[6]), ((LocalizedTextView) objectArray[3]), ((LocalizedTextView) objectArray[4]), (LocalizedTextView) objectArray[2]);
        Space space = (Space) objectArray[8];
        ShadowButton shadowButton = (ShadowButton) objectArray[5];
        LocalizedButton primaryView = (LocalizedButton) objectArray[1];
        LocalizedButton secondaryView = (LocalizedButton) objectArray[6];
        LocalizedTextView titleView = (LocalizedTextView) objectArray[3];
        LocalizedTextView messageView = (LocalizedTextView) objectArray[4];
        ImageView imageView = (ImageView) objectArray[7];
        this.closeButton.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        ((ConstraintLayout) objectArray[0]).setTag(null);
        this.actionText.setTag(null);
        this.setRootTag(view);
        // Id 1 belongs to the primary button, 2 to the close button and 3 to the secondary button,
        // as executeBindings wires them.
        this.clickCallback2 = new ClickListener(this, 2);
        this.clickCallback3 = new ClickListener(this, 3);
        this.clickCallback1 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void handleCallback(int callbackId) {
        // Id 1 posts ReviewChoice.PRIMARY, id 2 starts CheckLockStateCoroutine and id 3 posts
        // TermsStateChanged. Other ids, and a null viewModel, do nothing.
        if (callbackId != 1) {
            TermsAndConditions fallback = null;
            if (callbackId != 2) {
                if (callbackId == 3) {
                    TermsViewModel termsViewModel = this.viewModel;
                    if (termsViewModel != null) {
                        TermsAndConditions termsAndConditions = termsViewModel.terms;
                        // fallback is null, so a view model with no terms sends TermsStateChanged
                        // with null conditions.
                        TermsAndConditions conditions = termsAndConditions != null ? termsAndConditions : fallback;
                        boolean termsAccepted = termsViewModel.termsAccepted;
                        boolean codeStatusAvailable = termsViewModel.codeStatusAvailable;
                        // The event copies termsAccepted and codeStatusAvailable at click time, so
                        // later changes on the view model do not show in it.
                        TermsStateChanged event = new TermsStateChanged(termsAccepted, codeStatusAvailable, conditions);
                        termsViewModel.events.setValue(event);
                    }
                }
            } else {
                TermsViewModel termsViewModel = this.viewModel;
                if (termsViewModel != null) {
                    // The coroutine runs in the view model's scope on the dispatcher from
                    // getNetwork(), outside the click call.
                    CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(termsViewModel), termsViewModel.getNetwork().dispatcher, null,
                            new CheckLockStateCoroutine(null, termsViewModel), 2);
                }
            }
        } else {
            TermsViewModel termsViewModel = this.viewModel;
            if (termsViewModel != null) {
                ReviewChoice event = ReviewChoice.PRIMARY;
                termsViewModel.events.setValue(event);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TermsViewModel termsViewModel = this.viewModel;
        long viewModelDirty = dirtyFlags & 3L;
        int visibility = 0;
        boolean codeStatusAvailable;
        String secondaryKey;
        String closeKey;
        String titleKey;
        String actionKey;
        if (viewModelDirty != 0L) {
            if (termsViewModel != null) {
                // A null view model counts as codeStatusAvailable false, so the second resource of
                // each pair is chosen.
                codeStatusAvailable = termsViewModel.codeStatusAvailable;
            } else {
                codeStatusAvailable = false;
            }
            if (viewModelDirty != 0L) {
                dirtyFlags |= codeStatusAvailable ? 680L : 340L;
            }
            // Each pair picks its first resource when codeStatusAvailable is true, and the
            // resolved string is later passed to setLocalizationKey.
            secondaryKey = this.secondaryButton.getResources().getString(codeStatusAvailable ? 2132017511 : 2132017505);
            closeKey = this.closeButton.getResources().getString(codeStatusAvailable ? 2132017509 : 2132017497);
            titleKey = this.titleText.getResources().getString(codeStatusAvailable ? 2132017510 : 2132017499);
            actionKey = this.actionText.getResources().getString(codeStatusAvailable ? 2132017513 : 2132017514);
        } else {
            secondaryKey = null;
            closeKey = null;
            titleKey = null;
            actionKey = null;
            codeStatusAvailable = false;
        }
        // Listeners are attached only on bit 2, the bit invalidateAll sets, so the first pass
        // wires all three buttons.
        if ((2L & dirtyFlags) != 0L) {
            this.closeButton.setOnClickListener(this.clickCallback2);
            this.primaryButton.setOnClickListener(this.clickCallback1);
            this.secondaryButton.setOnClickListener(this.clickCallback3);
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.closeButton.setLocalizationKey(closeKey);
            // 4 is View.INVISIBLE and visibility holds 0, View.VISIBLE, so the primary button
            // keeps its space in the layout when hidden. The message view instead goes through
            // ViewUtils.setGone with the same flag.
            this.primaryButton.setVisibility(codeStatusAvailable ? 4 : visibility);
            this.secondaryButton.setLocalizationKey(secondaryKey);
            this.titleText.setLocalizationKey(titleKey);
            ViewUtils.setGone(this.messageText, codeStatusAvailable);
            this.actionText.setLocalizationKey(actionKey);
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

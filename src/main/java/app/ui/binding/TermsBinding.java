/*
 * Binds the terms-acceptance layout to a TermsAcceptViewModel. executeBindings chooses the title,
 * link and footer localization keys by the view model's biometricEnabled flag, and uses the same
 * flag to show or hide the subtitle and the two button containers. Four ClickListeners are built
 * with ids 1 to 4, and onClick maps each id to a view model action. A click can launch the
 * confirmation coroutine, post an ActionWithTerms event, or submit the terms with true or false.
 * invalidateAll sets only bit 2, which both attaches the listeners and, through mask 3, recomputes
 * the texts.
 */
package app.ui.binding;

import androidx.lifecycle.ViewModelKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.biometric.ActionWithTerms;
import app.biometric.ConfirmTermsCoroutine;
import app.biometric.TermsAcceptViewModel;
import app.coroutines.CoroutineLauncher;
import androidx.databinding.ViewDataBinding;
import app.callback.ClickHandler;
import app.callback.ClickListener;

import de.renralia.core.ui.view.LocalizedButton;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowButton;
import de.renralia.domain.intro.model.TermsAndConditions;

import app.logcat.ViewUtils;

public final class TermsBinding extends TermsBindingBase implements ClickHandler {
   public static final SparseIntArray VIEW_ID_MAP;
   public final ConstraintLayout buttonContainer;
   public long mDirtyFlags;
   public final ClickListener mboundView10;
   public final ClickListener mboundView11;
   public final ClickListener mboundView7;
   public final ClickListener mboundView9;
   public final ShadowButton secondaryButton;
   public final ConstraintLayout tertiaryContainer;
   public final ShadowButton tertiaryButton;

   static {
      VIEW_ID_MAP = new SparseIntArray();
      VIEW_ID_MAP.put(2131362244, 11);
      VIEW_ID_MAP.put(2131361934, 12);
   }
   /** Read by TermsFragment2 before the first inflate, which loads this class; holds no value. */
   public static final int CLASS_INIT;
   static {
      CLASS_INIT = LAYOUT_ID;
   }

   public TermsBinding(View root) {
      // Thirteen slots: 0 is the root FrameLayout, 1 to 10 are tagged views, and 11 and 12 come
      // from VIEW_ID_MAP.
      this(root, ViewDataBinding.mapBindings(root, 13, null, VIEW_ID_MAP));
   }

   private TermsBinding(View root, Object[] bindings) {
      // Passes slots 7, 10, 2, 4, 3 and 1 to the base as next button, cancel button, title,
      // subtitle, link and footer. Slots 5, 6, 8 and 9 become this class's own container and
      // button fields below.
      super(null, root, ((LocalizedButton)bindings[7]), ((ShadowButton)bindings[10]), ((LocalizedTextView)bindings[2]), ((LocalizedTextView)bindings[4]), ((LocalizedTextView)bindings[3]), (LocalizedTextView)bindings[1]);
      Space space = (Space)bindings[12];
      LocalizedButton nextButton = (LocalizedButton)bindings[7];
      ShadowButton cancelButton = (ShadowButton)bindings[10];
      LocalizedTextView titleText = (LocalizedTextView)bindings[2];
      LocalizedTextView subtitleText = (LocalizedTextView)bindings[4];
      LocalizedTextView linkText = (LocalizedTextView)bindings[3];
      LottieAnimationView animationView = (LottieAnimationView)bindings[11];
      this.mDirtyFlags = -1L;
      this.nextButton.setTag(null);
      this.cancelButton.setTag(null);
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      this.linkText.setTag(null);
      ((FrameLayout)bindings[0]).setTag(null);
      this.buttonContainer = (ConstraintLayout)bindings[5];
      this.buttonContainer.setTag(null);
      this.secondaryButton = (ShadowButton)bindings[6];
      this.secondaryButton.setTag(null);
      this.tertiaryContainer = (ConstraintLayout)bindings[8];
      this.tertiaryContainer.setTag(null);
      this.tertiaryButton = (ShadowButton)bindings[9];
      this.tertiaryButton.setTag(null);
      this.footerText.setTag(null);
      this.setRootTag(root);
      // Ids are chosen so that each listener's id matches an onClick case: 3 submits true, 1
      // launches the coroutine, 4 submits false and 2 posts the terms event.
      this.mboundView7 = new ClickListener(this, 3);
      this.mboundView9 = new ClickListener(this, 1);
      this.mboundView10 = new ClickListener(this, 4);
      this.mboundView11 = new ClickListener(this, 2);
      this.invalidateAll();
   }

   @Override
   public final void onClick(int id) {
      TermsAndConditions conditions = null;
      TermsAcceptViewModel viewModel;
      switch(id) {
      case 1:
         viewModel = this.viewModel;
         if (viewModel != null) {
            // Launches ConfirmTermsCoroutine in the view model's scope on its IO dispatcher, so
            // the work is cancelled with the view model and runs off the main thread.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getDispatchers().io, null, new ConfirmTermsCoroutine(null, viewModel), 2);
         }
         break;
      case 2:
         viewModel = this.viewModel;
         if (viewModel != null) {
            TermsAndConditions termsAndConditions = viewModel.termsAndConditions;
            // conditions is always null, so the event carries the view model's terms, or null when
            // none are set, together with the current biometricEnabled value.
            TermsAndConditions shownTerms = termsAndConditions != null ? termsAndConditions : conditions;
            viewModel.events.setValue(new ActionWithTerms(viewModel.biometricEnabled, shownTerms));
         }
         break;
      case 3:
         viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.submitTerms(true);
         }
         break;
      case 4:
         viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.submitTerms(false);
         }
      }

   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      TermsAcceptViewModel viewModel = this.viewModel;
      // Bit 2 from invalidateAll falls within mask 3, so the first pass after construction
      // computes all texts. For example, flags 2 give 2 & 3 = 2, a nonzero result.
      long changedFlags = dirtyFlags & 3L;
      boolean biometricEnabled = false;
      String titleKey;
      String linkKey;
      boolean biometricDisabled;
      String footerKey;
      if (changedFlags != 0L) {
         if (viewModel != null) {
            biometricEnabled = viewModel.biometricEnabled;
         }

         if (changedFlags != 0L) {
            // Merges flag bits chosen by biometricEnabled into the local copy only. No branch here
            // tests those bits, so they do not change this pass's output.
            dirtyFlags |= biometricEnabled ? 168L : 84L;
         }

         // Each text is a resource string picked by biometricEnabled from a pair. The key is
         // resolved through the view's Resources and then set as a localization key.
         titleKey = this.titleText.getResources().getString(biometricEnabled ? 2132017464 : 2132017450);
         linkKey = this.linkText.getResources().getString(biometricEnabled ? 2132017465 : 2132017455);
         biometricDisabled = !biometricEnabled;
         footerKey = this.footerText.getResources().getString(biometricEnabled ? 2132017470 : 2132017461);
      } else {
         titleKey = null;
         linkKey = null;
         footerKey = null;
         biometricDisabled = false;
      }

      // Assignment follows the listener ids: next button to id 2 (terms event), cancel button to
      // id 4 (submit false), secondary button to id 1 (coroutine) and tertiary button to id 3
      // (submit true).
      if ((dirtyFlags & 2L) != 0L) {
         this.nextButton.setOnClickListener(this.mboundView11);
         this.cancelButton.setOnClickListener(this.mboundView10);
         this.secondaryButton.setOnClickListener(this.mboundView9);
         this.tertiaryButton.setOnClickListener(this.mboundView7);
      }

      // The button container always gets the opposite flag from the subtitle and the tertiary
      // container, so exactly one of the two containers gets a true flag.
      if ((dirtyFlags & 3L) != 0L) {
         this.titleText.setLocalizationKey(titleKey);
         ViewUtils.setGone(this.subtitleText, biometricEnabled);
         this.linkText.setLocalizationKey(linkKey);
         ViewUtils.setGone(this.buttonContainer, biometricDisabled);
         ViewUtils.setGone(this.tertiaryContainer, biometricEnabled);
         this.footerText.setLocalizationKey(footerKey);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      boolean hasPending = false;
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            hasPending = true;
         }

         return hasPending;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // The same single bit both reattaches listeners and refreshes the biometric-dependent
         // texts, so a changed biometricEnabled is shown only after invalidateAll.
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object observedObj) {
      return false;
   }
}

/*
 * Binds a layout whose only dynamic part is a ShadowButton: a click on it posts
 * LoginSuccess.INSTANCE to the WelcomeViewModel's events. The view-ID table maps four layout IDs
 * to binding slots 2 to 5, and mapBindings fills a six-slot array from the root. The constructor
 * calls invalidateAll, which sets dirty bit 2. The next executeBindings consumes that bit and
 * attaches the click listener once, and no later state change sets the bit again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.biometric.WelcomeViewModel;
import app.biometric.LoginSuccess;
import androidx.databinding.ViewDataBinding;
import app.callback.ClickHandler;
import app.callback.ClickListener;

import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowButton;

public final class ButtonBinding extends ButtonBindingBase implements ClickHandler {
   public static final SparseIntArray VIEW_ID_MAP;
   public final ClickListener mboundView1;
   public long mDirtyFlags;

   static {
      VIEW_ID_MAP = new SparseIntArray();
      VIEW_ID_MAP.put(2131362244, 2);
      VIEW_ID_MAP.put(2131362668, 3);
      VIEW_ID_MAP.put(2131362094, 4);
      VIEW_ID_MAP.put(2131362096, 5);
   }

   public ButtonBinding(View root) {
      // Six slots: index 0 is the root ConstraintLayout, index 1 is the button, and indexes 2 to 5
      // are the views found through VIEW_ID_MAP.
      this(root, ViewDataBinding.mapBindings(root, 6, null, VIEW_ID_MAP));
   }

   private ButtonBinding(View root, Object[] bindings) {
      super(null, root, ((ShadowButton)bindings[1]));
      ShadowButton button = (ShadowButton)bindings[1];
      LocalizedTextView firstText = (LocalizedTextView)bindings[4];
      LocalizedTextView secondText = (LocalizedTextView)bindings[5];
      LottieAnimationView animationView = (LottieAnimationView)bindings[2];
      LocalizedTextView headerText = (LocalizedTextView)bindings[3];
      // Starts with every bit set. invalidateAll below then narrows the flags to bit 2.
      this.mDirtyFlags = -1L;
      this.button.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.setRootTag(root);
      // Built with this binding as its handler and id 1. onClick ignores the id, because there is
      // only one clickable view.
      this.mboundView1 = new ClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onClick(int id) {
      WelcomeViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         viewModel.events.setValue(LoginSuccess.INSTANCE);
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Bit 2 is set only by invalidateAll. After the constructor's call, the listener is attached
      // on the first executeBindings and is not reattached unless invalidateAll runs again.
      if ((dirtyFlags & 2L) != 0L) {
         this.button.setOnClickListener(this.mboundView1);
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
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object observedObj) {
      return false;
   }
}

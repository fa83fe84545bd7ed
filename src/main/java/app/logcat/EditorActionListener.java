/*
 * Handles the keyboard action key in one of two ways, chosen by kind. With kind 0 the target is a
 * callback that runs on the done action; otherwise the target is a LoginFragment whose view model
 * loads the PIN.
 */
package app.logcat;

import app.coroutines.CoroutineLauncher;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import app.biometric.BiometricLoginViewModel;
import app.biometric.LoadPinCoroutine;


import android.view.KeyEvent;
import android.widget.TextView;

import de.renralia.ui.intro.LoginFragment;


public final class EditorActionListener implements TextView.OnEditorActionListener {
   public final int kind;
   public final Object target;

   public EditorActionListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      // 6 is EditorInfo.IME_ACTION_DONE
      switch (this.kind) {
      case 0:
         if (actionId != 6) {
            return false;
         }

         ((kotlin.jvm.functions.Function0) this.target).invoke();
         // Returning false lets the keyboard continue its default handling even after the callback
         // ran.
         return false;
      default:
         LoginFragment fragment = (LoginFragment) this.target;
         boolean handled = true;
         // When isEnabled is false or still null, the action is reported as handled without doing
         // any work.
         if (Intrinsics.areEqual(fragment.getListener().isEnabled.getValue(), Boolean.TRUE)) {
            // Other action ids return false to pass them on; done launches in viewModelScope, so
            // the load is cancelled along with the view model.
            if (actionId != 6) {
               handled = false;
            } else {
               BiometricLoginViewModel viewModel = fragment.getListener();
               // PIN loading is launched on the view model's dispatcher (main: it sets the code state).
               CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getDispatchers().dispatcher, null, new LoadPinCoroutine(null, viewModel), 2);
            }
         }

         return handled;
      }
   }
}

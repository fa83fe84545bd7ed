package app.sheet;

import C9.k_2;

import G3.E0_2;
import G3.y0_2;

import app.biometric3.BaseActivity;
import app.biometric3.BaseToolbarFragment;
import app.carwash.flow.KoinServiceProvider;
import app.error.ErrorParams;
import app.localize.LocalizationManager;
import app.result.ActivityResultCallback;

import Y0.Q_2;
import Y0.X_2;
import Y0.q_2;
import Y0.y_2;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import f1.s_2;

import java.util.Arrays;
import java.util.Objects;

import m1.l_2;

/**
 * Base for the sheet fragments: localized strings, dialog showing and delivery of results back to
 * the host.
 */
public abstract class BaseFragment extends q_2 implements ActivityResultListener
{
  public final k_2 localizer;

  public BaseFragment ()
  {
    KoinServiceProvider localizerProvider = new KoinServiceProvider(this, 9);
    localizer = new k_2(localizerProvider);
    E0_2.a(C9.f_2.SYNCHRONIZED, new KoinServiceProvider(this, 8));
  }

  /**
   * Shows nothing and registers no listener when target.u0_3 reports P(); the call then returns
   * quietly.
   */
  public static void showDialog (BaseFragment dialog, y_2 target, ActivityResultListener listener)
  {
    // The tag is the class name, so a fragment manager keeps at most one dialog of each class
    // under it.
    String tag = dialog.getClass().getName();
    boolean stateSaved = target.u0_3 != null && target.u0_3.P();
    if (!stateSaved)
    {
      X_2 fm = target.p();

      // remove a dialog still registered under the same tag, right away
      y_2 dialogBaseFragment = fm.E(tag);
      if (dialogBaseFragment != null)
      {
        Y0.a_2 transaction = new Y0.a_2(fm);
        transaction.g(dialogBaseFragment);
        if (transaction.g)
        {
          throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        transaction.h = false;
        transaction.r.A(transaction, true);
      }

      // The listener is registered before p0 shows the dialog.
      fm.b0(target, new ActivityResultCallback(13, listener));
      dialog.p0(fm, tag);
    }
  }

  public void onActivityResult (int requestCode, int resultCode, Intent data)
  {
  }

  /**
   * Returns without sending when request_code is missing or 0, so 0 means no result is wanted.
   */
  public void sendDialogResult (int resultCode, Intent data)
  {
    int requestCode = this.Z().getInt("request_code", 0);
    if (requestCode == 0)
    {
      return;
    }
    var dataBundle = y0_2.a(
        new C9.g_2("request_code", requestCode),
        new C9.g_2("result_code", resultCode),
        new C9.g_2("data", data));
    var fragmentManager = s();
    // deliver to a listener that is at least started, otherwise keep the result for later
    Q_2 resultListener = (Q_2) fragmentManager.m.get("dialog_result");
    if (resultListener != null && resultListener.H.d.a(s_2.STARTED))
    {
      resultListener.i(dataBundle, "dialog_result");
    }
    else
    {
      fragmentManager.l.put("dialog_result", dataBundle);
    }
    if (Log.isLoggable("FragmentManager", 2))
    {
      Objects.toString(dataBundle);
    }
  }

  public final String getLocalizedString (int resId, Object... formatArgs)
  {
    LocalizationManager localizer = (LocalizationManager) this.localizer.getValue();
    // formatArgs is passed as a copy, so the localizer never works on the caller's array.
    return localizer.getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
  }

  /**
   * The activity serves as both the host and the result listener.
   */
  public final void show (BaseActivity activity)
  {
    showDialog(this, activity, activity);
  }

  /**
   * When the parent is an l_2, s().z is used instead; nothing happens unless the result is a
   * BaseToolbarFragment.
   */
  public final void dispatchCallback (ErrorParams purchaseCancelled)
  {
    y_2 parent = this.x0_3;
    if (parent instanceof l_2)
    {
      parent = this.s().z;
    }

    BaseToolbarFragment toolbarFragment = parent instanceof BaseToolbarFragment ? (BaseToolbarFragment) parent : null;
    if (toolbarFragment == null)
    {
      return;
    }

    toolbarFragment.handlePurchaseState(purchaseCancelled);
  }
}

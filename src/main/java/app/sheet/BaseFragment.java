package app.sheet;

import androidx.core.os.BundleKt;

import kotlin.LazyKt;

import kotlin.Lazy;


import app.biometric3.BaseActivity;
import app.biometric3.BaseToolbarFragment;
import app.carwash.flow.KoinServiceProvider;
import app.error.ErrorParams;
import app.localize.LocalizationManager;
import app.result.ActivityResultCallback;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle.State;

import java.util.Arrays;
import java.util.Objects;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Base for the sheet fragments: localized strings, dialog showing and delivery of results back to
 * the host.
 */
public abstract class BaseFragment extends DialogFragment implements ActivityResultListener
{
  public final Lazy localizer;

  public BaseFragment ()
  {
    KoinServiceProvider localizerProvider = new KoinServiceProvider(this, 9);
    localizer = kotlin.LazyKt.lazy(localizerProvider);
    LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceProvider(this, 8));
  }

  /**
   * Shows nothing and registers no listener when target's state is saved; the call then returns
   * quietly.
   */
  public static void showDialog (BaseFragment dialog, Fragment target, ActivityResultListener listener)
  {
    // The tag is the class name, so a fragment manager keeps at most one dialog of each class
    // under it.
    String tag = dialog.getClass().getName();
    boolean stateSaved = target.isStateSaved();
    if (!stateSaved)
    {
      FragmentManager fm = target.getChildFragmentManager();

      // remove a dialog still registered under the same tag, right away
      Fragment dialogBaseFragment = fm.findFragmentByTag(tag);
      if (dialogBaseFragment != null)
      {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.remove(dialogBaseFragment);
        transaction.disallowAddToBackStack();
        transaction.commitNowAllowingStateLoss();
      }

      // The listener is registered before show shows the dialog.
      fm.setFragmentResultListener("dialog_result", target, new ActivityResultCallback(13, listener));
      dialog.show(fm, tag);
    }
  }

  public void onActivityResult (int requestCode, int resultCode, Intent data)
  {
    h(requestCode, resultCode, data);
  }

  /**
   * The arguments bundle under the compiled Fragment field name Z, which the benefit dialog's
   * lambdas read: set with every setArguments, also when a fragment is restored.
   */
  public Bundle Z;

  @Override
  public void setArguments (Bundle args)
  {
    super.setArguments(args);
    this.Z = args;
  }

  /** onActivityResult under its compiled short name, which the benefit dialog overrides; nothing by default. */
  public void h (int requestCode, int resultCode, Intent data)
  {
  }

  /**
   * Returns without sending when request_code is missing or 0, so 0 means no result is wanted.
   */
  public void sendDialogResult (int resultCode, Intent data)
  {
    int requestCode = this.requireArguments().getInt("request_code", 0);
    if (requestCode == 0)
    {
      return;
    }
    var dataBundle = BundleKt.bundleOf(
        new kotlin.Pair("request_code", requestCode),
        new kotlin.Pair("result_code", resultCode),
        new kotlin.Pair("data", data));
    var fragmentManager = getParentFragmentManager();
    // delivered to a listener that is at least started, otherwise kept for later
    fragmentManager.setFragmentResult("dialog_result", dataBundle);
  }

  /** The compiled DialogFragment dismissInternal(allowStateLoss, fromOnDismiss) as the benefit dialogs call it: dismiss. */
  public final void l0 (boolean allowStateLoss, boolean fromOnDismiss)
  {
    if (allowStateLoss)
    {
      dismissAllowingStateLoss();
    }
    else
    {
      dismiss();
    }
  }

  /** The benefit dialogs' name for sendDialogResult. */
  public final void deliverResult (int resultCode, Intent data)
  {
    sendDialogResult(resultCode, data);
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

  /** The receipt sheet's name for dispatchCallback (ShowDetailsEvent). */
  public void showError (ErrorParams error)
  {
    dispatchCallback(error);
  }

  /** The dialogs' name for dispatchCallback: hands an error to the host toolbar fragment. */
  public final void displayError (ErrorParams error)
  {
    dispatchCallback(error);
  }

  /**
   * When the parent is the nav host, its primary fragment is used instead; nothing happens unless the result is a
   * BaseToolbarFragment.
   */
  public final void dispatchCallback (ErrorParams purchaseCancelled)
  {
    Fragment parent = this.getParentFragment();
    if (parent instanceof NavHostFragment)
    {
      parent = this.getParentFragmentManager().getPrimaryNavigationFragment();
    }

    BaseToolbarFragment toolbarFragment = parent instanceof BaseToolbarFragment ? (BaseToolbarFragment) parent : null;
    if (toolbarFragment == null)
    {
      return;
    }

    toolbarFragment.handlePurchaseState(purchaseCancelled);
  }
}

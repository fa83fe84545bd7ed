package app.sheet;

import android.os.Bundle;

public abstract class ShowListenerDialogFragment extends BaseDialogFragment
{
  /**
   * The arguments bundle under the name the benefit screens' lambdas read it by (TermsIdLambda,
   * BenefitDetailProvider): set with every setArguments, also when a fragment is restored.
   */
  public Bundle arguments;

  @Override
  public void setArguments (Bundle args)
  {
    super.setArguments(args);
    this.arguments = args;
  }

  @Override
  public final com.google.android.material.bottomsheet.BottomSheetDialog onCreateDialog (Bundle savedInstanceState)
  {
    com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = super.onCreateDialog(savedInstanceState);
    // Mode 0; the themed and message dialogs pass 1 and 2 instead.
    bottomSheetDialog.setOnShowListener(new BottomSheetShowListener(bottomSheetDialog, 0));
    return bottomSheetDialog;
  }
}

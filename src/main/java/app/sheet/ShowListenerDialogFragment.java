package app.sheet;

import android.os.Bundle;

public abstract class ShowListenerDialogFragment extends BaseDialogFragment
{
  @Override
  public final com.google.android.material.bottomsheet.BottomSheetDialog onCreateDialog (Bundle savedInstanceState)
  {
    com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = super.onCreateDialog(savedInstanceState);
    // Mode 0; the themed and message dialogs pass 1 and 2 instead.
    bottomSheetDialog.setOnShowListener(new BottomSheetShowListener(bottomSheetDialog, 0));
    return bottomSheetDialog;
  }
}

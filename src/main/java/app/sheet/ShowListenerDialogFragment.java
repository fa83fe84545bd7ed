package app.sheet;

import android.os.Bundle;

public abstract class ShowListenerDialogFragment extends BaseDialogFragment
{
  @Override
  public final d4.g_2 n0 (Bundle savedInstanceState)
  {
    d4.g_2 bottomSheetDialog = super.n0(savedInstanceState);
    // Mode 0; the themed and message dialogs pass 1 and 2 instead.
    bottomSheetDialog.setOnShowListener(new BottomSheetShowListener(bottomSheetDialog, 0));
    return bottomSheetDialog;
  }
}

package app.sheet;

import android.os.Bundle;

public abstract class ThemedDialogFragment extends BaseDialogFragment
{
  /**
   * Final, so every subclass builds its dialog with this same resource id.
   */
  @Override
  public final int m0 ()
  {
    return 2132082703;
  }

  @Override
  public final d4.g_2 n0 (Bundle savedInstanceState)
  {
    d4.g_2 bottomSheetDialog = super.n0(savedInstanceState);
    bottomSheetDialog.setOnShowListener(new BottomSheetShowListener(bottomSheetDialog, 1));
    return bottomSheetDialog;
  }
}

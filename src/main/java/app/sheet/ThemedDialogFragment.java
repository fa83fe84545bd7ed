/*
 * Fixes the dialog theme to one style resource: BaseDialogFragment.getTheme returns m0, and its
 * onCreateDialog passes that theme to the bottom sheet, which then gets a show listener.
 */
package app.sheet;

import android.os.Bundle;

public abstract class ThemedDialogFragment extends BaseDialogFragment
{
  @Override
  public final int m0 ()
  {
    return 2132082703;
  }

  @Override
  public final com.google.android.material.bottomsheet.BottomSheetDialog onCreateDialog (Bundle savedInstanceState)
  {
    com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = super.onCreateDialog(savedInstanceState);
    bottomSheetDialog.setOnShowListener(new BottomSheetShowListener(bottomSheetDialog, 1));
    return bottomSheetDialog;
  }
}

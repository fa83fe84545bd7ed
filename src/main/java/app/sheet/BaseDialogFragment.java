package app.sheet;

import android.os.Bundle;

public abstract class BaseDialogFragment extends BaseFragment
{
  @Override
  public com.google.android.material.bottomsheet.BottomSheetDialog onCreateDialog (Bundle savedInstanceState)
  {
    return new com.google.android.material.bottomsheet.BottomSheetDialog(requireContext(), getTheme());
  }
}

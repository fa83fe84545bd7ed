package app.sheet;

import android.os.Bundle;

public abstract class BaseDialogFragment extends BaseFragment
{
  /**
   * The dialog theme under its short name: subclasses that pick their own theme override m0
   * (ThemedDialogFragment); by default it is DialogFragment's own.
   */
  public int m0 ()
  {
    return super.getTheme();
  }

  @Override
  public int getTheme ()
  {
    return m0();
  }

  /**
   * The content view under its short name: subclasses that build theirs in G
   * (MessageDialogFragment) get it through onCreateView; by default it is Fragment's own (none).
   */
  public android.view.View G (android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState)
  {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState)
  {
    return G(inflater, container, savedInstanceState);
  }

  @Override
  public com.google.android.material.bottomsheet.BottomSheetDialog onCreateDialog (Bundle savedInstanceState)
  {
    return new com.google.android.material.bottomsheet.BottomSheetDialog(requireContext(), getTheme());
  }
}

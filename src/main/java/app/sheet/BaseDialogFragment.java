package app.sheet;

import android.os.Bundle;

public abstract class BaseDialogFragment extends BaseFragment
{
  @Override
  public d4.g_2 n0 (Bundle savedInstanceState)
  {
    return new d4.g_2(a0(), m0());
  }
}

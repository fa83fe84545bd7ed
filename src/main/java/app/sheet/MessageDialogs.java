package app.sheet;

import G3.y0_2;

import android.content.Context;

import m4.n_2;

public final class MessageDialogs implements x3.c_2
{
  /**
   * request_code 0 means these dialogs never send a result; title and button stay hidden, since
   * both are 0.
   */
  public static MessageDialogFragment newInstance (int message)
  {
    MessageDialogFragment fragment = new MessageDialogFragment();
    fragment.setArguments(y0_2.a(
        new kotlin.Pair("request_code", 0),
        new kotlin.Pair("title", 0),
        new kotlin.Pair("title_string", null),
        new kotlin.Pair("message", message),
        new kotlin.Pair("message_string", null),
        new kotlin.Pair("positive_button", 0)));

    return fragment;
  }

  @Override
  public n_2 a (Context context, String name, x3.b_2 versionResolver)
  {
    n_2 versionInfo = new n_2();
    versionInfo.a = versionResolver.a(context, name);
    versionInfo.b = versionResolver.c(context, name, true);

    // When both are 0 the result is 0; equal nonzero values keep the first, e.g. 3 and 3 give -1.
    if (versionInfo.a != 0 || versionInfo.b != 0)
    {
      // -1 keeps the first version, 1 takes the second one
      versionInfo.c = versionInfo.a >= versionInfo.b ? -1 : 1;
      return versionInfo;
    }

    versionInfo.c = 0;
    return versionInfo;
  }
}

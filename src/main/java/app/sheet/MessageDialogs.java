/*
 * Creates message dialogs that show only a message resource, and chooses between local and remote
 * module versions when DynamiteModule loads a module.
 */
package app.sheet;

import androidx.core.os.BundleKt;


import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult;

public final class MessageDialogs implements DynamiteModule.VersionPolicy
{
  /**
   * request_code 0 makes sendDialogResult return without sending anything, and title 0 and
   * positive_button 0 with null strings hide the title and the button.
   */
  public static MessageDialogFragment newInstance (int message)
  {
    MessageDialogFragment fragment = new MessageDialogFragment();
    fragment.setArguments(BundleKt.bundleOf(
        new kotlin.Pair("request_code", 0),
        new kotlin.Pair("title", 0),
        new kotlin.Pair("title_string", null),
        new kotlin.Pair("message", message),
        new kotlin.Pair("message_string", null),
        new kotlin.Pair("positive_button", 0)));

    return fragment;
  }

  @Override
  public SelectionResult selectModule (Context context, String name, DynamiteModule.VersionPolicy.IVersions versionResolver) throws DynamiteModule.LoadingException
  {
    SelectionResult versionInfo = new SelectionResult();
    versionInfo.localVersion = versionResolver.zza(context, name);
    versionInfo.remoteVersion = versionResolver.zzb(context, name, true);

    // Example: local 3 and remote 5 select 1; local 4 and remote 4 select -1, so a tie keeps the
    // local version; both 0 select 0.
    if (versionInfo.localVersion != 0 || versionInfo.remoteVersion != 0)
    {
      // -1 keeps the first version, 1 takes the second one
      versionInfo.selection = versionInfo.localVersion >= versionInfo.remoteVersion ? -1 : 1;
      return versionInfo;
    }

    versionInfo.selection = 0;
    return versionInfo;
  }
}

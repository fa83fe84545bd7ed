/*
 * Callback contract for request code, result code and data intent results.
 */
package app.sheet;

import android.content.Intent;

public interface ActivityResultListener
{
  void onActivityResult (int requestCode, int resultCode, Intent data);
}

/*
 * Stores or clears the receipt e-mail address in the app's SharedPreferences, using one editor per
 * call.
 */
package app.transactions.data;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import app.api.AppSettings;

public final class ReceiptEmailStore {
  /** Preference key holding the receipt e-mail address. */
  private static final String KEY_RECEIPT_EMAIL = "send_receipt_email";

  public final AppSettings preferences;

  public ReceiptEmailStore(AppSettings preferences) {
    this.preferences = preferences;
  }

  public void setReceiptEmail(String value) {
    SharedPreferences.Editor editor = preferences.appPreferences.edit();
    // Only null removes the key; an empty string is still stored.
    boolean nonNull = !Intrinsics.areEqual(value, null);
    if (nonNull) {
      editor.putString(KEY_RECEIPT_EMAIL, value);
    } else {
      editor.remove(KEY_RECEIPT_EMAIL);
    }
    // apply updates the in-memory values at once and writes to disk in the background.
    editor.apply();
  }
}

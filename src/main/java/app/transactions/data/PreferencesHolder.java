/*
 * Holds one AppSettings instance, set by the constructor and never reassigned.
 */
package app.transactions.data;

import app.api.AppSettings;

public final class PreferencesHolder {
  public final AppSettings preferences;

  public PreferencesHolder(AppSettings preferences) {
    this.preferences = preferences;
  }
}

package app.common

import android.content.SharedPreferences

/** Stores a string preference; null removes it. The write goes to disk in the background. */
fun putPreference(prefs: SharedPreferences, key: String, value: String?) {
    prefs.edit().putString(key, value).apply()
}

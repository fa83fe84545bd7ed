@file:JvmName("PrefsReader")

package util

import app.storage.EncryptedPrefs

/** The stored string, or null when there is none. */
fun EncryptedPrefs.read(key: String): String? = preferences.getString(key, null)

/** Stores the string (null removes it); the write goes to disk in the background. */
fun EncryptedPrefs.write(key: String, value: String?) {
    preferences.edit().putString(key, value).apply()
}

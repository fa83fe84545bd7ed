package app.flow

import app.storage.EncryptedPrefs
import util.read

/** Reads one string of the encrypted prefs, as StartupJob reads the stored device key. */
object PreferenceReader {
    /** The stored string, or null when there is none. */
    @JvmStatic
    fun readString(prefs: EncryptedPrefs, key: String): String? = prefs.read(key)
}

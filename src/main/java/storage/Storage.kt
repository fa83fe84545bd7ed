package storage

import android.content.Context
import java.io.File

/** Where the localization files live under the app files directory. */
object Storage {
    /** files/zen_localize, or its subdirectory for [language] when one is given. */
    @JvmStatic
    fun localizeDir(context: Context, language: String?): File {
        val root = File(context.filesDir, "zen_localize")
        return if (language == null) root else File(root, language)
    }
}

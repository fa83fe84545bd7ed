package model

import android.util.JsonReader
import java.io.InputStream
import java.io.InputStreamReader

/** The meta-info.json of a localization bundle: the time its strings were published. */
class MetaInfo(val timestamp: Long) {
    companion object {
        /** Reads and closes [stream]; null when there is no stream or it holds no timestamp. */
        @JvmStatic
        fun fromStream(stream: InputStream?): MetaInfo? {
            if (stream == null) return null
            return try {
                JsonReader(InputStreamReader(stream, "UTF-8")).use { reader ->
                    var timestamp: Long? = null
                    reader.beginObject()
                    while (reader.hasNext()) {
                        if (reader.nextName() == "timestamp") timestamp = reader.nextLong() else reader.skipValue()
                    }
                    reader.endObject()
                    timestamp?.let { MetaInfo(it) }
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}

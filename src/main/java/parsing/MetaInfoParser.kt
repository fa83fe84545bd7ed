package parsing

import dto.VersionInfo
import java.io.InputStream
import model.MetaInfo

/** Reads a localization bundle's meta-info.json. */
object MetaInfoParser {
    /** The bundle's version (its timestamp); null when [stream] holds none. Closes [stream]. */
    @JvmStatic
    fun parse(stream: InputStream): VersionInfo? = MetaInfo.fromStream(stream)?.let { VersionInfo(it.timestamp) }
}

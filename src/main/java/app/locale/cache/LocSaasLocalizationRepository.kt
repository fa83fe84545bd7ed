/*
 * Downloads a localization resource archive over HTTP and unpacks it into a local cache. copy
 * sends a GET with the cached version as lastVersion, maps the status code to a result, and on 200
 * passes the response to applyResourceArchive. That method streams the zip entries, clears the
 * cache once before the first file entry when a reset was asked for, and writes each entry through
 * fetchResource. fetchResource checks the entry name and opens an output stream via
 * WriteLocalizedFile on the IO dispatcher. Failures are reported as result values rather than
 * thrown.
 */
package app.locale.cache

import app.http.Failure
import app.http.HttpClient
import app.http.Request
import app.http.Response
import app.locale.result.CopyResult as LoadResult
import app.logging2.LogLevel
import app.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

/** LocalCopier copying complete unzipped localization resources archive to local cache system.
 * Doing also some cleanups. */
class LocSaasLocalizationRepository(
    private val httpClient : HttpClient,
) : LocalCopier {
    val platform = "mobile"
    val resourcesPath = "loc-saas/api/public/anonymous/resources/v1"
    @JvmName("fetchAssets")
    suspend fun fetchResource(localCacheManager: LocalCacheManager, resourceName: String) : OutputStream? {

        // Names that are empty, start with a slash or backslash, or contain a ".." segment are
        // skipped, and the null return tells the caller not to copy this entry.
        if (!isRelativeEntryName(resourceName)) {
            Logger.error("ZenLocalize: LocSaasLocalizationRepository", "Skipping archive entry with invalid path $resourceName", null)
            return null
        }

        return if (  resourceName.contains('/') ) {
            // For example, "de/strings.json" splits into locale "de" and filename "strings.json",
            // while limit 2 keeps "de/a/b.json" as locale "de" and filename "a/b.json".
            val (locale, filename) = resourceName.split('/', limit = 2)
            withContext(Dispatchers.IO) {
                app.locale.cache.WriteLocalizedFile(localCacheManager, locale, filename)
            }
        } else {
            // Names without '/' get a null locale; a name using only backslashes also lands here,
            // since only '/' is checked above.
            withContext(Dispatchers.IO) {
                app.locale.cache.WriteLocalizedFile(localCacheManager, null, resourceName)
            }
        }
    }

    /**
     * Splitting on both separators rejects "a\\..\\b" as well as "a/../b".
     */
    private fun isRelativeEntryName(name: String): Boolean =
        name.isNotEmpty() && !name.startsWith('/') && !name.startsWith('\\') &&
            name.split('/', '\\').none { it == ".." }
    @JvmName("unzip")
    suspend fun applyResourceArchive(response: Response, overwriteCache:Boolean, localCacheManager: LocalCacheManager) : LoadResult {
        Logger.log(LogLevel.DEBUG, "ZenLocalize: LocSaasLocalizationRepository", "Parsing resources from online repository", null)
        // the local cache is cleared only before the first written entry
        var overwrite = overwriteCache
        try {
            // A missing body is reported as NO_CHANGE, the same result as a 204.
            val inputStreamBuffered =response.body?.buffered()  ?: run {
                Logger.log(LogLevel.DEBUG, "ZenLocalize: LocSaasLocalizationRepository", "No new version of resources available - empty body response", null)
                return LoadResult.NO_CHANGE
            }

            inputStreamBuffered.use {
                val zis = ZipInputStream(inputStreamBuffered)

                // Loop through each entry in the zip
                var ze: ZipEntry? = zis.nextEntry

                while (ze != null) {
                    if (!ze.isDirectory) {
                        // Create the file in the output directory
                        if (overwrite) {
                            // Clearing waits for the first file entry, so an archive holding only
                            // directories or no entries leaves the old cache untouched.
                            overwrite = false // zeroed one time
                            localCacheManager.clearLocalCache()
                        }

                        // A null stream means the name was rejected, and the entry's bytes are
                        // then skipped by closeEntry.
                        val outputStreamBuffered = fetchResource(localCacheManager, ze.name)

                        // Copy the content of the zip entry to the output stream
                        if (outputStreamBuffered !=null) outputStreamBuffered.use {
                            val buffer = ByteArray(8192)
                            // ZipInputStream.read returns -1 at the end of the current entry, not
                            // of the whole archive, so this loop copies exactly one entry.
                            var bytesRead = zis.read(buffer)
                            while (bytesRead >= 0) {
                                outputStreamBuffered.write(buffer, 0, bytesRead)
                                bytesRead = zis.read(buffer)
                            }
                        }
                    }

                    // closeEntry skips any unread data so that nextEntry starts at the following
                    // entry header.
                    zis.closeEntry()
                    ze = zis.nextEntry
                }
                Logger.info("ZenLocalize: LocSaasLocalizationRepository", "Resources successfully updated from online repository with version ${localCacheManager.getCacheTimestamp()}")
                return LoadResult.SUCCESS
            }
        } catch (ex : Exception) {
            Logger.error("ZenLocalize: LocSaasLocalizationRepository", "Error while loading online resources ${ex.message}", ex)
            return LoadResult.FAILED
        }
    }
    /** This method should copy localization content to the local cache and use FileStream with [LocalCacheManager.WriteLocalizedFile]
     * returns overall status fo loading from repository attempt */
    override suspend fun copy(localCacheManager: LocalCacheManager, resetLocalCache:Boolean) : LoadResult {

        // A reset sends lastVersion 0 instead of the cached timestamp.
        val version = when {
            resetLocalCache -> {
                0L
            }
            else -> {
                localCacheManager.getCacheTimestamp()
            }
        }

        Logger.log(LogLevel.DEBUG, "ZenLocalize: LocSaasLocalizationRepository", "Loading resources from online repository (cached version: $version)  ${if (resetLocalCache) "with force update" else "with no force update" }", null)

        // A negative timestamp is clamped, so -1 is sent as lastVersion=0.
        val lastVersionPref = if (version>=0) version else 0L
        // For example, version 1700 gives
        // "loc-saas/api/public/anonymous/resources/v1?application=mobile&lastVersion=1700&os=ANDROID".
        val onlineResourceHandle =  "$resourcesPath?application=$platform&lastVersion=$lastVersionPref&os=ANDROID"
        val response = when (val result = httpClient.sendBlockingRequest(
            Request(method =  "GET", href = onlineResourceHandle)
        )) {
            is Failure -> {
                Logger.error("ZenLocalize: LocSaasLocalizationRepository", "Unable to load from online repository ${result.exception.message}", result.exception)
                return LoadResult.FAILED_TO_LOAD
            }
            is Response -> result
        }

        when (response.statusCode) {
            // resetLocalCache becomes overwriteCache, so a reset clears the cache only when a 200
            // response carries at least one file entry.
            200 -> return applyResourceArchive(response,resetLocalCache,localCacheManager)
            204 ->  {
                Logger.log(LogLevel.DEBUG, "ZenLocalize: LocSaasLocalizationRepository", "No new version of resources available", null)
                return LoadResult.NO_CHANGE}
            // any other return code to ba handled as errors
            else ->  {
                Logger.error("ZenLocalize: LocSaasLocalizationRepository", "Unexpected loc-saas response ${response.statusCode} received.", null)
                return LoadResult.FAILED_TO_LOAD }
        }
    }
}

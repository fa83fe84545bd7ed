package app.locale

import app.http.HttpClient
import app.locale.cache.LocSaasLocalizationRepository
import app.locale.cache.LocalCacheManager
import app.locale.result.CopyResult
import app.request.SendRequestService
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.AssetLocalizationRepository
import java.io.File

/**
 * The online localization update through the app's repository and HTTP client: the archive it
 * downloads lands in the local cache (strings and version), an unchanged version keeps the cache,
 * a server error leaves it as it was, and an archive entry that climbs out of the cache is skipped;
 * the bundled (offline) strings don't replace a newer download unless the cache is reset; without
 * a connection even a forced update leaves the cache as it was.
 */
@RunWith(RobolectricTestRunner::class)
class LocSaasUpdateTest {
    private val server = MockWebServer()
    private lateinit var cache: LocalCacheManager
    private lateinit var repository: LocSaasLocalizationRepository

    @Before
    fun start() {
        server.start()
        val app = RuntimeEnvironment.getApplication()
        cache = LocalCacheManager(app)
        repository = LocSaasLocalizationRepository(HttpClient(SendRequestService(server.url("/").toString(), OkHttpClient())))
    }

    @After
    fun stop() = server.shutdown()

    private fun archive(vararg entries: Pair<String, String>): Buffer {
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { zip ->
            for ((name, text) in entries) {
                zip.putNextEntry(ZipEntry(name))
                zip.write(text.toByteArray())
                zip.closeEntry()
            }
        }
        return Buffer().write(bytes.toByteArray())
    }

    @Test
    fun downloadedArchiveLandsInTheCacheAndLaterAnswersKeepIt() = runBlocking {
        server.enqueue(MockResponse().setBody(archive(
            "meta-info.json" to """{"timestamp": 42}""",
            "de/strings.json" to """{"hello": "Hallo"}""",
            "../outside.json" to "{}",
        )))
        assertEquals(CopyResult.UPDATED, repository.copy(cache, true))
        assertEquals(
            "/loc-saas/api/public/anonymous/resources/v1?application=mobile&lastVersion=0&os=ANDROID",
            server.takeRequest().path,
        )
        assertEquals(mapOf("hello" to "Hallo"), cache.readLocalization("de"))
        assertEquals(42L, cache.getCacheTimestamp())
        assertFalse(File(cache.context.filesDir, "outside.json").exists())

        // The next check sends the cached version; no newer one leaves the cache as it is.
        server.enqueue(MockResponse().setResponseCode(204))
        assertEquals(CopyResult.CACHED, repository.copy(cache, false))
        assertEquals("/loc-saas/api/public/anonymous/resources/v1?application=mobile&lastVersion=42&os=ANDROID", server.takeRequest().path)

        server.enqueue(MockResponse().setResponseCode(500))
        assertEquals(CopyResult.FAILED, repository.copy(cache, false))
        assertEquals(mapOf("hello" to "Hallo"), cache.readLocalization("de"))
    }

    @Test
    fun offlineBundleKeepsANewerDownloadUntilTheCacheIsReset() = runBlocking {
        server.enqueue(MockResponse().setBody(archive(
            "meta-info.json" to """{"timestamp": 1765843200000}""",
            "de/strings.json" to """{"hello": "Hallo"}""",
        )))
        assertEquals(CopyResult.UPDATED, repository.copy(cache, true))
        val offline = AssetLocalizationRepository(RuntimeEnvironment.getApplication())

        assertEquals(CopyResult.CACHED, offline.copy(cache, false))
        assertEquals(mapOf("hello" to "Hallo"), cache.readLocalization("de"))

        // A reset drops the download for the texts that the app ships (assets/zen_localize).
        assertEquals(CopyResult.UPDATED, offline.copy(cache, true))
        assertEquals("Keine Verbindung", cache.readLocalization("de")["No connection"])
        assertEquals(1765756800000L, cache.getCacheTimestamp())
    }

    @Test
    fun withoutAConnectionEvenAForcedUpdateKeepsTheCache() = runBlocking {
        server.enqueue(MockResponse().setBody(archive("de/strings.json" to """{"hello": "Hallo"}""")))
        assertEquals(CopyResult.UPDATED, repository.copy(cache, true))

        val offline = LocSaasLocalizationRepository(HttpClient(SendRequestService("http://127.0.0.1:1/", OkHttpClient())))
        assertEquals(CopyResult.FAILED, offline.copy(cache, true))
        assertEquals(mapOf("hello" to "Hallo"), cache.readLocalization("de"))
    }
}

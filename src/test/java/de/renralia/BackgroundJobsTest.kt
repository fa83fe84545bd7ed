package de.renralia

import app.crashlytics.FirebaseCrashlytics
import app.localize.LocalizationManager
import appstate.AppStateJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import timber.log.Timber
import java.util.Locale

/** The background jobs that the app's start runs, each once, with its effect. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BackgroundJobsTest {
    private val app = RuntimeEnvironment.getApplication() as App

    /** The app's state job (App.onCreate) loads the language stored in the app's preferences. */
    @Test
    fun theStateJobLoadsTheStoredLanguage() {
        val before = Locale.getDefault()
        try {
            app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putString("language", "de").commit()
            runBlocking { AppStateJob(app).run() }
            assertEquals("de", GlobalContext.get().getScope("SCOPE_NETWORK").get<LocalizationManager>().language)
            assertEquals("de", Locale.getDefault().language)
        } finally {
            Locale.setDefault(before)
        }
    }

    /**
     * The crash log that App.onCreate sets up: the app's log lines from info up, and an uncaught
     * crash with the logcat tail under its header, reach Crashlytics.
     */
    @Test
    fun logLinesAndAnUncaughtCrashReachTheCrashLog() {
        val logs = FirebaseCrashlytics.getInstance().core.receipt.logs
        val earlier = logs.size
        Timber.d("debug line")
        Timber.w("warning line")
        val crashing = Thread { throw IllegalStateException("crash") }
        crashing.start()
        crashing.join()
        val lines = synchronized(logs) { logs.drop(earlier).map { it.substringAfter(' ') } }
        assertEquals(listOf("[W] warning line", "------- LogCat ------"), lines.take(2))
        assertTrue(lines.toString(), lines.size > 2)
    }
}

package backend

import android.os.Looper
import app.auth2.AccessToken
import app.auth3.CodeSender
import app.rootcheck.DeviceSetupStep
import app.session.SessionHolder
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.time.Duration
import kotlinx.coroutines.runBlocking

/**
 * Starts the backend stand-in for the app as its Koin modules wire it: the app reads app.baseUrl
 * once per run, so a later start takes the port already set there. The app's session then holds
 * the access token that a finished login would have stored (the auth interceptor sends it).
 */
fun startBackendWithSession() {
    val set = System.getProperty("app.baseUrl")
    BackendServer.start(if (set == null) 0 else URI(set).port)
    System.setProperty("app.baseUrl", BackendServer.baseUrl())
    val token = BackendServer.issueToken("ROLE_orlen.user")
    KoinJavaComponent.getKoin().get<SessionHolder>().updateToken(AccessToken(token, "Bearer", 3600L, "ROLE_orlen.user"))
}

/** Lets the main looper run what background work posts to it, until [done] holds (or 20 s). */
fun idleMainUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
}

/** The app's own Retrofit (the network scope's, as App wires it) against the stand-in, signed in. */
fun signedInAppRetrofit(): retrofit2.Retrofit {
    startBackendWithSession()
    return KoinJavaComponent.getKoin().getScope("SCOPE_NETWORK").get()
}

/** The device activated with [code] through the app's own steps, as the intro's code screen leaves it. */
fun activateWithCode(code: String) = runBlocking {
    val koin = KoinJavaComponent.getKoin()
    koin.get<DeviceSetupStep>().execute()
    koin.get<CodeSender>().sendVerificationCode(code)
}

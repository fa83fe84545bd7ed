package de.renralia.ui.loyalty

import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.storage.EncryptedPrefs
import backend.idleMainUntil
import backend.startBackendWithSession
import de.renralia.MainActivity
import de.renralia.ui.start.SplashFragment
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric

/**
 * MainActivity launched for a signed-in user (the session's token and the salt that setting the
 * code stores) against the backend stand-in, past its splash screen; [open] leads its nav host on.
 */
class SignedInApp {
    val host: NavHostFragment

    init {
        startBackendWithSession()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        idleMainUntil { host.childFragmentManager.primaryNavigationFragment !is SplashFragment }
        KoinJavaComponent.getKoin().get<EncryptedPrefs>().preferences.edit()
            .putString("password_salt", Base64.encodeToString(ByteArray(16) { it.toByte() }, Base64.URL_SAFE)).commit()
    }

    val screen: Fragment? get() = host.childFragmentManager.primaryNavigationFragment

    /** Navigates to [destination] (a destination or action id) and gives the screen once it is a [T]. */
    inline fun <reified T : Fragment> open(destination: Int): T {
        val before = screen
        host.navController.navigate(destination)
        idleMainUntil { screen !== before }
        return shown()
    }

    /** The nav host's screen once it is a [T] with its view. */
    inline fun <reified T : Fragment> shown(): T {
        idleMainUntil { (screen as? T)?.view != null }
        return screen as T
    }
}

/** The texts that [view] shows, in layout order. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The first view of type [T] in [view]'s tree. */
inline fun <reified T : View> find(view: View): T? = views(view).filterIsInstance<T>().firstOrNull()

/** [view] and every view below it. */
fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

package de.renralia.ui.loyalty

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.idleMainUntil
import de.renralia.launchToDashboard

/**
 * MainActivity launched for a registered user (the device activated with a code, terms and data
 * protection agreed at the backend stand-in, the app guide seen), who logs in with the code on the
 * login screen and so reaches the dashboard.
 */
class SignedInApp {
    val host: NavHostFragment

    init {
        host = launchToDashboard().supportFragmentManager.primaryNavigationFragment as NavHostFragment
    }

    val screen: Fragment? get() = host.childFragmentManager.primaryNavigationFragment

    /** The nav host's screen once it is a [T] with its view. */
    inline fun <reified T : Fragment> shown(): T {
        idleMainUntil { (screen as? T)?.view != null }
        return screen as T
    }

    /** The device's back button. */
    fun back() = host.requireActivity().onBackPressedDispatcher.onBackPressed()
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

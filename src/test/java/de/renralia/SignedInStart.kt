package de.renralia

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.api.AppSettings
import app.coroutine.LifecycleViewHolder
import app.session.SessionHolder
import app.ui.binding.PasswordFieldBinding
import backend.BackendServer
import backend.activateWithCode
import dashboard.sections.DashboardSection
import de.renralia.ui.dashboard.DashboardFragment
import de.renralia.ui.intro.LoginFragment
import de.renralia.ui.start.SplashFragment
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.java.KoinJavaComponent

/*
 * The start of a registered user, for the tests that walk the app from the launch: the device
 * activated with a code and the documents agreed (as the intro leaves them), the app launched as
 * the launcher does, the code typed on the login screen.
 */

/** A registered user: the device activated with [code] (the app's own steps), terms and data protection agreed. */
fun registerWithCode(code: String) {
    activateWithCode(code)
    val token = KoinJavaComponent.get<SessionHolder>(SessionHolder::class.java).state.token.value!!
    assertEquals(200, status("POST", "api/terms/v1/agree", "{\"id\":\"terms-3\"}", token))
    assertEquals(200, status("POST", "api/data-protection/v1/agree", "{\"id\":\"privacy-2\"}", token))
}

/** Types [code] on the [login] screen and gives the screen that follows it. */
fun logInWithCode(activity: MainActivity, login: Fragment, code: String): Fragment {
    val field = (login as LoginFragment).contentBinding as PasswordFieldBinding
    field.inputField.setText(code)
    field.primaryButton.performClick()
    return AppScreens.screenAfter(activity, LoginFragment::class.java)
}

/**
 * A registered user who has seen the app guide starts the app (the backend stand-in on the port
 * of app.baseUrl) and logs in with the code: MainActivity, showing the dashboard.
 */
fun launchToDashboard(): MainActivity {
    BackendServer.start(URI.create(System.getProperty("app.baseUrl")).port)
    registerWithCode("7194")
    KoinJavaComponent.get<AppSettings>(AppSettings::class.java).sharedPreferences.edit().putInt("app_guide_version", 1).commit()
    val activity = AppScreens.launch().get()
    val dashboard = logInWithCode(activity, AppScreens.screenAfter(activity, SplashFragment::class.java), "7194")
    assertTrue(dashboard.toString(), dashboard is DashboardFragment)
    return activity
}

/** The dashboard's card of [section], once the dashboard shows it. */
fun dashboardCard(activity: MainActivity, section: DashboardSection): View {
    var card: View? = null
    AppScreens.idleUntil {
        val list = AppScreens.screen(activity)?.view?.findViewById<RecyclerView>(R.id.recycler_view)
        card = (0 until (list?.childCount ?: 0)).map { list!!.getChildViewHolder(list.getChildAt(it)) as LifecycleViewHolder }
            .firstOrNull { it.viewModel == section }?.itemView
        card != null
    }
    return card!!
}

/** The HTTP status that the stand-in answers to a call with [token]. */
fun status(method: String, path: String, body: String?, token: String): Int {
    val call = URL(System.getProperty("app.baseUrl") + path).openConnection() as HttpURLConnection
    call.requestMethod = method
    call.setRequestProperty("Authorization", "Bearer $token")
    if (body != null) {
        call.doOutput = true
        call.setRequestProperty("Content-Type", "application/json")
        call.outputStream.write(body.toByteArray())
    }
    return call.responseCode
}

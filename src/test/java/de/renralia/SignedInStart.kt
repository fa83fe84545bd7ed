package de.renralia

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.api.AppSettings
import app.coroutine.LifecycleViewHolder
import backend.BackendServer
import dashboard.sections.DashboardSection
import de.renralia.ui.dashboard.DashboardFragment
import java.net.URI
import org.junit.Assert.assertTrue
import org.koin.java.KoinJavaComponent

/*
 * The start of a registered user, for the tests that walk the app from the launch: the device
 * activated with a code and the documents agreed (as the intro leaves them), the app launched as
 * the launcher does, the code typed on the login screen.
 */

/**
 * A registered user who has seen the app guide starts the app (the backend stand-in on the port
 * of app.baseUrl) and logs in with the code: MainActivity, showing the dashboard.
 */
fun launchToDashboard(): MainActivity {
    BackendServer.start(URI.create(System.getProperty("app.baseUrl")).port)
    AppScreens.registerWithCode("7194")
    KoinJavaComponent.get<AppSettings>(AppSettings::class.java).sharedPreferences.edit().putInt("app_guide_version", 1).commit()
    val activity = AppScreens.launch().get()
    val dashboard = AppScreens.logIn(activity, "7194")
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

/*
 * Runs startup in a fixed order. It runs the startup task, logs in with the stored device key and
 * checks for an outage. It then gathers four flags through ConsentUpdateJob and emits one event
 * based on them. Any exception along the way goes to the view model's error handler.
 */
package app.rootcheck2

import app.flow.PreferenceReader
import app.rootcheck2.ExitState as DeviceRooted2State
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartupJob(private val viewModel: DeviceRootedViewModel) {
    suspend fun run() {
        try {
            viewModel.startupTask.value.execute()

            val user = viewModel.deviceLogin.value.user
            val prefs = user.credentialStore
            // When no device key is stored, this throws, so login is skipped and the catch below
            // takes over.
            val key = PreferenceReader.readString(prefs.prefs, "device_key") ?: throw IllegalArgumentException("Required value was null.")
            user.loginWithCredentials("DEVICE", key)

            viewModel.outageChecker.value.checkOutage()

            val rootResult = Ref.BooleanRef()
            val profileResult = Ref.BooleanRef()
            val settingsResult = Ref.BooleanRef()
            val statusResult = Ref.BooleanRef()

            // Launched in its own scope and never awaited, so its failures do not reach the catch
            // below.
            CoroutineScope(viewModel.dispatchers.background).launch { RefreshDeviceJob(viewModel).run() }

            ConsentUpdateJob(viewModel, rootResult, profileResult, settingsResult, statusResult).run()

            viewModel.cacheStore.value.cache?.cacheValid = true

            val showConsent = settingsResult.element
            if (showConsent) {
                viewModel.events.setValue(ConsentGrantedEvent(rootResult.element, profileResult.element, statusResult.element))
            } else {
                val showRooted = statusResult.element
                // Reached only when settingsResult is false. ConfirmedState is emitted if the
                // status flag is false or the root flag is true. Otherwise a true profile flag
                // emits RootedState. If neither applies, biometric login starts, and a false
                // return emits exit.
                if (!showRooted || rootResult.element) {
                    viewModel.events.setValue(ConfirmedState(profileResult.element, showRooted))
                } else if (profileResult.element) {
                    viewModel.events.setValue(RootedState(showRooted))
                } else {
                    val ok = viewModel.startBiometricLogin()
                    if (!ok) {
                        viewModel.events.setValue(DeviceRooted2State.exit)
                    }
                }
            }
        } catch (e: Exception) {
            val errorHandler = DeviceRootedLambda(viewModel, 2)
            viewModel.handleError(e, errorHandler)
        }
    }
}

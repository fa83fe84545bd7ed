/*
 * Sets the chosen language on the sign-in source only when the settings aren't yet initialized,
 * and otherwise does nothing. Loading is shown first and hidden in finally, so it clears after
 * success, error or cancellation.
 */
package app.settings

import app.localize.IconState
import app.settings.ErrorRelay as ReceiptDialog
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SettingsInitializer(
    private val settings: IconState,
    private val host: SignInViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: the continuation slot comes first and is null. */
    constructor(completion: Continuation<*>?, settings: IconState, host: SignInViewModel) :
        this(settings, host)
    override suspend fun invoke(scope: CoroutineScope) = initialize()

    suspend fun initialize() {
        if (!settings.initialized) {
            coroutineScope {
                host.showLoading()
                try {
                    try {
                        host.source.setLanguage(settings.key)

                        // The 1300 ms pause falls after the language is set and before EmptyAction
                        // is emitted.
                        delay(1300)
                        host.events.value = EmptyAction.instance
                    } catch (error: Exception) {
                        host.handleError(error, ReceiptDialog(host, 1))
                    }
                } finally {
                    host.hideLoading()
                }
            }
        }
    }
}

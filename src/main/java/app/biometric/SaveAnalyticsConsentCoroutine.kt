/*
 * Passes the current terms' id to registerUseCase.writeValue, then stores the analytics choice
 * under "send_analytics" in the app preferences. Scope shows loading until both steps finish or
 * one throws, and exceptions are not caught.
 */
package app.biometric

import app.biometric.TermsAcceptViewModel as SettingsViewModel
import app.biometric3.BaseViewModel

internal suspend fun saveAnalyticsConsentCoroutine(scope: BaseViewModel, settings: SettingsViewModel, enabled: Boolean) {
    scope.showLoading()
    try {
        val terms = settings.termsAndConditions
        // The terms must be loaded first: a null value throws NullPointerException to the caller,
        // and loading is still hidden.
        val id = terms!!.id
        settings.registerUseCase.writeValue(id)
        val editor = settings.navigator.target.appPreferences.edit()
        editor.putBoolean("send_analytics", enabled)
        editor.apply()
    } finally {
        scope.hideLoading()
    }
}

/** The scoped step ToggleTermsContinuation runs: saves the consent with scope's loading shown. */
internal class SaveAnalyticsConsentCoroutine(
    private val scope: BaseViewModel,
    private val settings: SettingsViewModel,
    private val enabled: Boolean,
) {
    suspend fun run() = saveAnalyticsConsentCoroutine(scope, settings, enabled)
}

package app.biometric

import app.biometric.TermsAcceptViewModel as SettingsViewModel
import app.biometric3.BaseViewModel

internal suspend fun saveAnalyticsConsentCoroutine(scope: BaseViewModel, settings: SettingsViewModel, enabled: Boolean) {
    scope.showLoading()
    try {
        val terms = settings.termsAndConditions
        // Throws if terms were never loaded; finally still hides loading.
        val id = terms!!.id
        settings.registerUseCase.writeValue(id)
        val editor = settings.navigator.target.prefs.edit()
        editor.putBoolean("send_analytics", enabled)
        // apply() updates memory now and writes to disk in the background.
        editor.apply()
    } finally {
        scope.hideLoading()
    }
}

/*
 * Sets the chosen language while loading is shown, waits half a second, then emits
 * LanguageEvent.APPLIED. Exceptions propagate uncaught.
 */
package app.sync

import app.biometric3.BaseViewModel
import kotlinx.coroutines.delay

internal suspend fun applyLanguageCoroutine(scope: BaseViewModel, owner: HelperRepository, mode: Int) {
    scope.showLoading()
    try {
        val deps = owner.localization
        // mode is the view id of the selected language option
        val code = when (mode) {
            2131362034 -> "de"
            2131362035 -> "en"
            2131362036 -> "pl"
            else -> "de"
        }
        val core = owner.languageSetter
        core.setLanguage(code)
        delay(500)
        owner.statusEvent.setValue(LanguageEvent.APPLIED)
    } finally {
        scope.hideLoading()
    }
}

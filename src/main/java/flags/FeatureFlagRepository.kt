package flags

import android.content.Context
import android.content.Intent

/**
 * Reloads the app after a language change (ProfileRepository's reloader, called by SetLanguage):
 * starts the app's launch screen again as a new task, so every screen is built in the new language.
 */
class FeatureFlagRepository(private val context: Context) {
    fun reload() {
        // Without a launch screen (no launcher entry) there is nothing to start.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}

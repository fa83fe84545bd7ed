package app.settings

/** The user's settings as the backend has them; a value it does not know is null. */
data class SettingsSnapshot(
    val marketingEnabled: Boolean? = null
)

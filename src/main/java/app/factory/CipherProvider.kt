package app.factory

import app.api.AppSettings
import app.localize.LocalizationManager
import app.storage.StorageHolder

/**
 * Built by ServiceFactory kind 8 from the network scope's LocalizationManager, the app settings and
 * the StorageHolder formats; EngineProvider (ServiceFactory2 kind 1) holds it. No caller names a
 * member of it yet.
 */
class CipherProvider(
    val localization: LocalizationManager,
    val settings: AppSettings,
    val formats: StorageHolder
)

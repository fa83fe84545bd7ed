package app.location

import app.api.AppSettings

/**
 * Built by ServiceFactory2 kind 13 from the app settings and registered by ModuleDefinition under
 * its own class. No caller resolves it or names a member of it yet.
 */
class LocationFetcher(val settings: AppSettings)

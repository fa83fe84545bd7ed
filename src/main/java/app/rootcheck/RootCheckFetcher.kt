package app.rootcheck

/**
 * The type under which ModuleDefinition registers ComponentFactory kind 3 (a RootCheckPolicy). No
 * app code resolves it or calls a member on it.
 */
interface RootCheckFetcher

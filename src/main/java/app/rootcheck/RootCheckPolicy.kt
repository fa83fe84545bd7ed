package app.rootcheck

/**
 * Built by ComponentFactory kind 3 with the fixed kind 0 and registered as RootCheckFetcher. No app
 * code calls a member on it.
 */
class RootCheckPolicy(@JvmField val kind: Int) : RootCheckFetcher

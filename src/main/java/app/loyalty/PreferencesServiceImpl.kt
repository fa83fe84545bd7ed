package app.loyalty

/** A service the dashboard view model is given (PermissionViewModel.preferences); it calls none of its members. */
class PreferencesServiceImpl

package app.loyalty

/** A service the dashboard view model is given (PermissionViewModel.navigator); it calls none of its members. */
class AppNavigator

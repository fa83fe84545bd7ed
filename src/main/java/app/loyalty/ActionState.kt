package app.loyalty

/** The dashboard's one-shot events, under the name PermissionViewModel gives them. */
typealias ActionState = HelperRepository

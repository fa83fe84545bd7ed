package app.config

/** The session holder under the name the station locator imports it by (it reads cache?.values). */
typealias SessionHolder = app.session.SessionHolder

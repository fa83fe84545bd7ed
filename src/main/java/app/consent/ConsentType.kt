package app.consent

/** The consents that the notification settings list; marketing messages is the only one. */
enum class ConsentType {
    MARKETING
}

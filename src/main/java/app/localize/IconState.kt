package app.localize

/**
 * One row of the language list: its label's text key, the language code and whether it is the
 * current language (its check mark shows). Choosing the current language again changes nothing.
 */
data class IconState(
    @JvmField val textKey: Int,
    @JvmField val key: String,
    @JvmField val visible: Boolean
) {
    /** The row's id in the list: its language code. */
    @JvmField
    val id: String = key

    /** The language is already the app's language. */
    val initialized: Boolean
        get() = visible
}

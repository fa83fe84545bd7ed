package app.consent

/**
 * One consent switch of the notification settings: which consent it is and whether it is given.
 * The switch's binding reads [checked].
 */
data class ConsentItem(
    val type: ConsentType,
    val enabled: Boolean
) {
    @JvmField
    val checked: Boolean = enabled
}

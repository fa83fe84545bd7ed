package app.locale.result

/**
 * How copying the localization files into the local cache ended: new files were written
 * (UPDATED), the cache was already current (CACHED), or nothing usable arrived (FAILED).
 */
enum class CopyResult {
    UPDATED,
    CACHED,
    FAILED;

    companion object {
        /** The online loader's names for the same results. */
        @JvmField
        val SUCCESS = UPDATED

        @JvmField
        val NO_CHANGE = CACHED

        @JvmField
        val FAILED_TO_LOAD = FAILED
    }
}

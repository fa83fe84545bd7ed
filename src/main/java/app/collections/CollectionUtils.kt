package app.collections

/** Collection helpers under the name the Kotlin callers use. */
object CollectionUtils {
    /** The capacity a list mapped from these items starts with: their size, or 10 when it is unknown. */
    @JvmStatic
    fun capacityOf(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}

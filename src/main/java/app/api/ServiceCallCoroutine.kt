/*
 * Index picks the config call for name: 0 is load, 1 is fetch, 2 is get, and any other value,
 * negatives included, is query.
 */
package app.api

suspend fun serviceCallCoroutine(service: ConfigFeatureDefinition, name: String, index: Int): Any? {
    return when (index) {
        0 -> service.config.load(name)
        1 -> service.config.fetch(name)
        2 -> service.config.get(name)
        else -> service.config.query(name)
    }
}

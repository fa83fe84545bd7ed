package app.api

suspend fun fetchBodySourceCoroutine(api: BaseApiClient, block: suspend () -> Any?): Any {
    val body = api.runRequest(block).b
    // A missing body throws IllegalStateException rather than returning null.
    checkNotNull(body) { "Non-empty response expected, but empty response received" }
    return body
}

/** The body of the response that the block returned (the compiled name of Response.body()). */
private val Any?.b: Any? get() = (this as retrofit2.Response<*>).body()

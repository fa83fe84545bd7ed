package app.api

import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import kotlin.coroutines.Continuation

// The loyalty requests of ConfigFeatureDefinition (benefits, promotions, a benefit's or a
// promotion's detail, terms and one-time code) and the blocks that run them and unwrap the body.

/** A loyalty request about one benefit or promotion: the client and the id it names. */
class ServiceCallCoroutine(val service: ConfigFeatureDefinition, val id: String) {
    /** index 0, 1, 2 and anything else pick load (detail), fetch (terms), get (promotion), query (one-time code). */
    suspend fun call(index: Int): Response<*> = serviceCallCoroutine(service, id, index) as Response<*>
}

/** The body of the benefit detail; a missing body throws IllegalStateException. */
@Suppress("FunctionName", "UNCHECKED_CAST")
suspend fun <T> FetchZBody(api: BaseApiClient, query: ServiceCallCoroutine): T =
    fetchBodyCoroutine(api) { query.call(0) } as T

/** The body of a benefit's terms. */
@Suppress("FunctionName", "UNCHECKED_CAST")
suspend fun <T> FetchZBodyAlt(api: BaseApiClient, query: ServiceCallCoroutine): T =
    fetchBodyCoroutine(api) { query.call(1) } as T

/** The body of a promotion's detail. */
@Suppress("FunctionName", "UNCHECKED_CAST")
suspend fun <T> FetchZBodyRetry(api: BaseApiClient, query: ServiceCallCoroutine): T =
    fetchBodyCoroutine(api) { query.call(2) } as T

/** The body of a new one-time code of a benefit. */
@Suppress("FunctionName", "UNCHECKED_CAST")
suspend fun <T> FetchResponseCoroutine(api: BaseApiClient, query: ServiceCallCoroutine): T =
    fetchResponseCoroutine(api) { query.call(3) } as T

/**
 * The list requests without an id: kind 0 the benefits, anything else the promotions. The null
 * is the continuation slot of the compiled form.
 */
class FetchDeferredCall(val service: ConfigFeatureDefinition, completion: Continuation<*>?, val kind: Int) :
    suspend () -> Response<*> {
    override suspend fun invoke(): Response<*> =
        if (kind == 0) service.config.getBenefits() else service.config.getPromotions()
}

/** Runs a list request and returns its body (the benefits' loader). */
class FetchDBody(val api: BaseApiClient, val call: FetchDeferredCall, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any = fetchBodyCoroutine(api, call)
}

/** Runs a list request and returns its body (the promotions' and news' loaders). */
class FetchDBodyAlt(val api: BaseApiClient, val call: FetchDeferredCall, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any = fetchResponseCoroutine(api, call)
}

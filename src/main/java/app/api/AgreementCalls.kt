package app.api

import de.renralia.data.api.response.EmptyResponse as StatusReport
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/** The agreements that TermsAgreeCall sends: the terms and the data protection. */
enum class AgreeOperation { AgreeCurrentVersions, SetCookies }

/** The public documents that ApiCallDispatch reads: terms, data protection, imprint and contact. */
enum class DocumentOperation { AgeRestriction, Application, Development, Search }

/**
 * The agree request block that StoreRemover (kind 0: the terms) and StoreWriter (kind 1: the data
 * protection) build for [version]. The continuation slot is null at both call sites.
 */
class TermsAgreeCall(
    private val repository: AgreementRepository,
    private val version: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Response<StatusReport?> {
    override suspend fun invoke(): Response<StatusReport?> = repository.TermsAgreeCall(
        if (kind == 1) AgreeOperation.SetCookies else AgreeOperation.AgreeCurrentVersions,
        version,
    )
}

/** The read block of one public document (ResponseBodyExtractor). */
class ApiCallDispatch(
    private val repository: AgreementRepository,
    private val operation: DocumentOperation,
) : suspend () -> Response<out Any> {
    override suspend fun invoke(): Response<out Any> = repository.ApiCallDispatch(operation)
}

/** StoreWriter's io block: runs [call] through [api]; an empty body yields Unit. */
class NullableResponseFetch(
    private val api: BaseApiClient,
    private val call: suspend () -> Response<StatusReport?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any = nullableResponseFetch(api, call)
}

/** StoreRemover's io block: runs [call] through [api]; an empty body yields Unit. */
class NullableResponseUnwrap(
    private val api: BaseApiClient,
    private val call: suspend () -> Response<StatusReport?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any = nullableResponseUnwrap(api, call)
}

/** A response of any body type of the read calls (ApiCallDispatch). */
typealias OutResponse<T> = Response<out T>

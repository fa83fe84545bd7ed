package app.api

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that LabelLoader runs on the client's IO dispatcher: sends the call (the receipts
 * e-mail request) through runRequest and gives its body; an empty body gives Unit.
 */
class FetchKBody internal constructor(
    private val api: BaseApiClient,
    private val call: EmailPdfCall,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any = api.runRequest(call).body ?: Unit
}

package app.api

import de.renralia.data.api.request.EmailPdfRequest
import java.io.Serializable

internal class EmailPdfCall(
    private val api: BaseApiClient,
    private val firstArg: Any?,
    private val secondArg: Serializable?,
    private val mode: Int,
) {
    /** The form LabelLoader calls: the slot after the arguments is the compiled completion, unused. */
    constructor(api: BaseApiClient, firstArg: Any?, secondArg: Serializable?, completion: kotlin.coroutines.Continuation<*>?, mode: Int) :
        this(api, firstArg, secondArg, mode)

    // mode 0 calls the detail config with two ints, any other mode sends the e-mail PDF request
    suspend operator fun invoke() = when (mode) {
        // Casts are unchecked at compile time; a wrong api or argument type for the mode throws
        // when invoked.
        0 -> (api as DetailFeatureDefinition).detailConfig.e(
            firstArg as Int,
            secondArg as Int,
        )
        else -> (api as TransactionsService).api.c(
            EmailPdfRequest(
                firstArg as String,
                secondArg as Array<String>,
            )
        )
    }
}

/** runRequest with this block, as NullableOrderCall and its kin call it: the block returns the response. */
internal suspend fun BaseApiClient.runRequest(block: EmailPdfCall): retrofit2.Response<*> =
    runRequest(suspend { block() as retrofit2.Response<*> })

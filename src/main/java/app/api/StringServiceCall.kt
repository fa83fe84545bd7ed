package app.api

internal class StringServiceCall(
    private val api: SessionFeatureDefinition,
    private val arg: String,
    private val mode: Int,
) {
    // mode 0 uses a(), any other mode uses d()
    suspend operator fun invoke(): Any? {
        // The raw result stays Any?; the wrapping call decides how to treat null.
        return when (mode) {
            0 -> api.sessionConfig.a(arg)
            else -> api.sessionConfig.d(arg)
        }
    }
}

/** runRequest with this block, as NullableOrderCall and its kin call it: the block returns the response. */
internal suspend fun BaseApiClient.runRequest(block: StringServiceCall): retrofit2.Response<*> =
    runRequest(suspend { block() as retrofit2.Response<*> })

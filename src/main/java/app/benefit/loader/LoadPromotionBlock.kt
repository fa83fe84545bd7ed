package app.benefit.loader

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launch block PromotionDetailViewModel starts: loads the promotion's detail. The continuation slot comes first and is null. */
internal class LoadPromotionBlock(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: PromotionDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SubmitContinuation(viewModel).run()
}

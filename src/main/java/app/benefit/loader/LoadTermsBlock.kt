package app.benefit.loader

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launch block TermsViewModel starts: loads the benefit's terms. The continuation slot comes first and is null. */
internal class LoadTermsBlock(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: TermsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FetchTermsLauncherContinuation(viewModel).run()
}

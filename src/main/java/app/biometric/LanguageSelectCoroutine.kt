package app.biometric

import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun TermsViewModel.languageSelectCoroutine(id: Int) {
    // Suspends until the language switch completes; its exceptions reach the caller.
    coroutineScope { languageSwitchCoroutine(id) }
}

/** The launch block that the welcome terms menu (MenuItemClickListener) starts: the continuation slot comes first and is null. */
internal class LanguageSelectCoroutine(
    completion: Continuation<*>?,
    private val viewModel: TermsViewModel,
    private val id: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.languageSelectCoroutine(id)
}

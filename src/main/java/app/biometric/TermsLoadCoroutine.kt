package app.biometric

import app.biometric3.BaseViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun TermsViewModel.termsLoadCoroutine() {
    showLoading()
    try {
        // Throws when terms is null; hideLoading still runs through finally.
        validator.removeValue(terms!!.id)
    } finally {
        hideLoading()
    }
}

/**
 * The scoped step that CheckLockStateCoroutine runs before it moves on: agrees to the shown terms.
 * owner is the view model that shows the loading indicator, here the same view model.
 */
internal class TermsLoadCoroutine(
    @Suppress("UNUSED_PARAMETER") owner: BaseViewModel,
    private val viewModel: TermsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.termsLoadCoroutine()
}

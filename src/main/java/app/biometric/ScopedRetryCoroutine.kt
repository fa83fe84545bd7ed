/*
 * Saves the accepted flag as the marketing preference while loading shows; hideLoading runs even
 * if the save throws, and the exception propagates to the caller.
 */
package app.biometric

import app.biometric.PrivacyViewModel as TermsViewModel

import app.biometric3.BaseViewModel
import kotlinx.coroutines.CoroutineScope

internal class ScopedRetryCoroutine(
    private val owner: BaseViewModel,
    private val viewModel: TermsViewModel,
    private val accepted: Boolean,
) {
    suspend fun invoke(scope: CoroutineScope) {
        owner.showLoading()
        try {
            viewModel.termsRepository.saveMarketingPreference(accepted)
        } finally {
            owner.hideLoading()
        }
    }
}

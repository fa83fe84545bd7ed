package app.benefit.loader

import Z9.B_2

class FetchTermsLauncherContinuation(
    private val repository: TermsViewModel
) {
    suspend fun run() {
        // The same view model is passed as both loading scope and terms source.
        B_2.g { FetchTermsContinuation(repository, repository).run() }
    }
}

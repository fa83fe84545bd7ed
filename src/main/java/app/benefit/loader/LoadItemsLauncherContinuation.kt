package app.benefit.loader

import Z9.B_2

class LoadItemsLauncherContinuation(
    private val repository: LoyaltyViewModel
) {
    suspend fun run() {
        // The same view model is passed as both loading scope and item source.
        B_2.g { LoadItemsContinuation(repository, repository).run() }
    }
}

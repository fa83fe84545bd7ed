/*
 * Runs the terms fetch in a coroutineScope, using one view model as both arguments.
 */
package app.benefit.loader

import kotlinx.coroutines.coroutineScope

class FetchTermsLauncherContinuation(
    private val repository: TermsViewModel
) {
    suspend fun run() {
        coroutineScope { FetchTermsContinuation(repository, repository).run() }
    }
}

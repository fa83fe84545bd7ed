package app.pin

import kotlinx.coroutines.coroutineScope

class StartupCollector(private val presenter: ConfirmPinViewModel) {
    suspend fun invoke() {
        // Failures from ReportJob, including a missing first code, are passed to handleError.
        try {
            coroutineScope { ReportJob(store = presenter, presenter = presenter).invoke() }
        } catch (e: Exception) {
            presenter.handleError(e, LiveDataObserver(presenter, 4))
        }
    }
}

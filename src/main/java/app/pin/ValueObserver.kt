package app.pin

import kotlinx.coroutines.coroutineScope

class ValueObserver(private val presenter: PinSetupViewModel) {
    suspend fun invoke() {
        // Nothing is sent while no code has been entered.
        val code = presenter.codeState.value ?: return
        coroutineScope { FetchAndReportJob(store = presenter, presenter = presenter, key = code).invoke() }
    }
}

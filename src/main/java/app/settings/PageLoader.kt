package app.settings

import app.asset.index.HttpException

class PageLoader(private val viewModel: ErrorAwareViewModel) {
    suspend fun load() {
        viewModel.prepare()
        try {
            val content = viewModel.repository.fetch()
            viewModel.uiState.value = "<html>${content.content}</html>"
        } catch (error: Exception) {
            // A 404 emits DashboardSection instead of an error; every other failure goes to
            // handleError.
            if (error is HttpException && error.code == 404) {
                viewModel.events.value = DashboardSection
            } else {
                viewModel.handleError(error, ErrorForwarder(viewModel, 1))
            }
        }
    }
}

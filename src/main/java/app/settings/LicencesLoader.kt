package app.settings

import kotlinx.coroutines.flow.update

class LicencesLoader(private val viewModel: LicencesViewModel) {
    suspend fun load() {
        try {
            // A failed read leaves state unchanged and is passed to onFailure.
            viewModel.mutableState.update {
                it.copy(licences = Action(viewModel.repository.readLicences()))
            }
        } catch (error: Exception) {
            viewModel.onFailure(error)
        }
    }
}

package app.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.loyalty.MultiActionHandler
import de.renralia.ui.settings.OpenSourceLicencesFragment

class LicencesLifecycleCollector(private val fragment: OpenSourceLicencesFragment) {
    suspend fun collect() {
        // Collection restarts each time the view reaches CREATED and is cancelled when it drops
        // below.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            (fragment.viewModel.value as LicencesViewModel).state
                .collect(MultiActionHandler(3, fragment))
        }
    }
}

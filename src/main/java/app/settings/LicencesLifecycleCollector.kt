/*
 * Once launched, collects the licences view model's state while the fragment's view lifecycle is
 * at least CREATED, passing each value to a MultiActionHandler. repeatOnLifecycle cancels
 * collection when the view is destroyed and starts it again for a new view.
 */
package app.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.loyalty.MultiActionHandler
import de.renralia.ui.settings.OpenSourceLicencesFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LicencesLifecycleCollector(private val fragment: OpenSourceLicencesFragment) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: the continuation slot comes last and is null. */
    constructor(fragment: OpenSourceLicencesFragment, completion: Continuation<*>?) :
        this(fragment)
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // The view model cast throws if the fragment holds another type.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            (fragment.viewModel as LicencesViewModel).state
                .collect(MultiActionHandler(3, fragment))
        }
    }
}

package app.settings

import app.asset.index.AssetIndexLoader
import app.asset.index.AssetSource
import app.flow.FlowAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/*
 * What LicencesLoader reads, Kotlin-style, from the Java LicencesViewModel, LicencesUiState and
 * AssetSource.
 */

/** The asset that lists the app's open-source licences, one "name;licence" line each. */
internal const val LICENCES_ASSET = "licences.txt"

/** The licences screen's state, as LicencesViewModel holds it. */
@Suppress("UNCHECKED_CAST")
internal val LicencesViewModel.mutableState: MutableStateFlow<LicencesUiState>
    get() = stateFlow as MutableStateFlow<LicencesUiState>

internal fun LicencesUiState.copy(licences: FlowAction? = licencesAction): LicencesUiState =
    LicencesUiState(licences)

/** The licences asset's entries (AssetIndexLoader: one per name, sorted), read on the I/O dispatcher. */
@Suppress("UNCHECKED_CAST")
internal suspend fun AssetSource.readLicences(): List<Any?> =
    withContext(
        dispatchers.io,
        AssetIndexLoader(this, LICENCES_ASSET, null) as suspend CoroutineScope.() -> List<Any?>
    )

package licences

import androidx.recyclerview.widget.ListAdapter
import app.flow.FlowAction
import app.settings.ListAction
import app.settings.LicencesUiState

/*
 * The licences screen's state under the names MultiActionHandler (kind 3) reads it by.
 */

/** The licences to list: LicencesLoader's ListAction. */
typealias ShowLicences = ListAction

/** A licence the user chose to read. */
class OpenLicence(@JvmField val licence: Any?) : FlowAction()

/** The action the state carries. */
val LicencesUiState.event: FlowAction?
    get() = licencesAction

/** The licences of a ShowLicences. */
val ListAction.licences: List<*>?
    get() = items

/** submitList, the call that hands the licences to the screen's list adapter. */
@Suppress("UNCHECKED_CAST")
fun ListAdapter<*, *>.j(items: List<*>?) = (this as ListAdapter<Any?, *>).submitList(items as List<Any?>?)

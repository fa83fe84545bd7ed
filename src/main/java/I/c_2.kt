package I

import android.net.Uri
import androidx.core.util.Consumer
import androidx.lifecycle.viewModelScope
import app.carwash.flow.HandleScanResult
import de.renralia.ui.payments.QrScannerFragment
import kotlinx.coroutines.launch

/**
 * The QR screen's scan-result consumer (kind 2). While scanning is on, the first code its scanner
 * read whose link carries one of the keys HandleScanResult knows as a query parameter ("id" for a
 * pump, "carwashId" for a car wash) ends the scan and goes to HandleScanResult as (key, value).
 * Other codes are passed over and scanning goes on.
 */
class c_2(
    private val fragment: QrScannerFragment,
    private val kind: Int,
    private val scanner: app.security.keys.a_2,
) : Consumer<Q.c_2.Result> {

    override fun accept(result: Q.c_2.Result) {
        if (!fragment.scanStarted) return
        val request = result.getValue(scanner).firstNotNullOfOrNull(::scanRequest) ?: return
        fragment.scanStarted = false
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { HandleScanResult(viewModel, request)() }
    }

    private fun scanRequest(text: String): Pair<String, String>? {
        val uri = Uri.parse(text)
        if (!uri.isHierarchical) return null
        for (key in listOf("id", "carwashId")) {
            val value = uri.getQueryParameter(key)
            if (value != null) return key to value
        }
        return null
    }
}

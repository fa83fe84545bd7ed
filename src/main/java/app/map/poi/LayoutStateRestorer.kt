package app.map.poi

import android.os.Parcelable
import androidx.paging.PagingData
import de.renralia.ui.poi.MapFragment
import de.renralia.ui.poi.model.PoiItem

class LayoutStateRestorer(private val fragment: MapFragment) {

    suspend fun restore(array: PagingData<PoiItem>) {
        // Keep the list's scroll position while the new page data is submitted.
        val layout: Parcelable? = fragment.poiList
            ?.layoutManager
            ?.onSaveInstanceState()
        // Captured before submitData so the position reflects the list as it was before the new
        // data.
        fragment.poiAdapter.submitData(array)
        // Skipped when poiList is null at this point; a null saved state is passed through
        // unchanged.
        fragment.poiList
            ?.layoutManager
            ?.onRestoreInstanceState(layout)
    }
}

package app.holders

import app.api.StorageFeatureDefinition
import app.chunks.ChunkRange
import de.renralia.data.api.model.poi.Poi
import sorting.PoiComparator

/**
 * Loads a page of POIs and returns them sorted together with the paging totals.
 */
class PoiInformationFetcher(private val service: StorageFeatureDefinition) {

    suspend fun fetchPoiInformation(
        latitude: Double?, longitude: Double?,
        radius: Int?,
        filter: String? = null, categories: Array<String>? = null,
        poiId: String? = null,
        openNow: Boolean? = null, filterId: Int? = null, page: Int? = null,
        reference: List<String> = emptyList()
    ): ChunkRange<Poi> {
        val response = service.getPoiInformation(
            latitude, longitude, radius, filter, categories, poiId,
            openNow, page, filterId, reference
        )
        val list = response.content.toList()
        val list2 = list.sortedWith(PoiComparator(7))
        // sortedWith is stable, so this second sort sets the final order. Items that
        // PoiComparator(8) treats as equal keep the order from PoiComparator(7).
        val list3 = list2.sortedWith(PoiComparator(8))
        // Only the totals are carried over. pageNumber and pageSize from the response are not
        // stored in the result.
        return ChunkRange(
            list3,
            response.totalElements,
            response.totalPages,
        )
            .also { response.pageNumber; response.pageSize }
    }

    /**
     * The form the station locator calls: assistedSearch is the page size, holderMode the page
     * and resultColumns the sort (e.g. the one nearest station: 1, 0, ["distance"]).
     */
    suspend fun fetchPoiInformation(
        latitude: Double?, longitude: Double?, radius: Int?,
        assistedSearch: Int?, holderMode: Int?, resultColumns: List<String>,
    ): ChunkRange<Poi> = fetchPoiInformation(
        latitude, longitude, radius,
        filterId = assistedSearch, page = holderMode, reference = resultColumns,
    )
}

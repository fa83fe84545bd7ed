package app.loader

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.holders.PoiInformationFetcher
import app.localize.LocalizationManager
import app.poi.NearestPoiFilter
import app.poi.PoiMapper
import de.renralia.data.api.model.poi.Poi
import de.renralia.ui.poi.model.PoiItem
import formatting.PoiFormatter

/**
 * The station list of the map screen, page by page (pages count from 0): the stations that the
 * filter finds, in the fetcher's order. A failed page ends the load with its error.
 */
class PoiListLoader(
    private val fetcher: PoiInformationFetcher,
    private val localization: LocalizationManager,
    private val formatter: PoiFormatter,
    private val filter: NearestPoiFilter,
) : PagingSource<Int, PoiItem>() {

    override fun getRefreshKey(state: PagingState<Int, PoiItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PoiItem> {
        val page = params.key ?: 0
        return try {
            val range = fetcher.fetchPoiInformation(
                latitude = filter.latitude,
                longitude = filter.longitude,
                radius = filter.radius,
                filter = filter.name,
                categories = filter.services,
                openNow = filter.currentOpenStatus,
                page = page,
            )
            val items = range.chunks.map { PoiMapper.toPoiItem(it as Poi, localization, formatter) }
            // lastIndex holds the number of pages.
            LoadResult.Page(items, if (page > 0) page - 1 else null, if (page + 1 < range.lastIndex) page + 1 else null)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

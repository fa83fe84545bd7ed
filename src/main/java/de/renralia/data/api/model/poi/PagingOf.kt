package de.renralia.data.api.model.poi

/**
 * The paging of a station search under the names PoiListFetch gives it: [pageSize] is the size
 * and [sortBy] the sort of [Paging]. PoiListFetch imports it as Paging.
 */
fun pagingOf(page: Int?, pageSize: Int?, sortBy: List<String>): Paging =
    Paging(page = page, size = pageSize, sort = sortBy)

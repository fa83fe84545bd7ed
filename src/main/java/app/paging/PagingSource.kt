package app.paging

import I2.InvalidateCallbackTracker
import android.util.Log
import app.chunks.ChunkRange
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult

abstract class PagingSource<V> {
    private val invalidateCallbacks = InvalidateCallbackTracker(7, false)

    val pageSize: Int = 10

    fun invalidate() {
        // The debug message is built only when the tracker's invalidate() returns true and the
        // "Paging" tag is loggable at DEBUG.
        if (invalidateCallbacks.invalidate() && Log.isLoggable("Paging", Log.DEBUG)) {
            StringBuilder("Invalidated PagingSource ").append(this)
        }
    }

    protected abstract suspend fun loadPage(
        pageSize: Int,
        pageIndex: Int
    ): ChunkRange<V>

    protected abstract fun convertItem(item: V): FileItem

    open suspend fun load(params: LoadParams<Int>): LoadResult<Int, FileItem> {
        try {
            // The request's loadSize, not the pageSize field, sets the page width, and a null key
            // starts at page 0.
            val pageSize = params.loadSize
            // The key is an item offset; turn it into a page index
            val pageIndex = params.key?.let { key ->
                key / pageSize
            } ?: 0
            val chunkRange = loadPage(pageSize, pageIndex)

            val nextPageIndex = pageIndex + 1
            // A next key exists only while chunkRange.lastIndex exceeds the next page index, and
            // the Page scales it to an offset: page 3 at width 20 gives 60.
            val nextKey = if (chunkRange.lastIndex > nextPageIndex) {
                nextPageIndex
            } else {
                null
            }

            // With loadSize 20, field pageSize 10 and pageIndex 2, this gives (2*2)-1 = 3, and the
            // Page scales it by 10 to 30.
            val prevKey = if (pageIndex <= 0) null else (((pageSize / this.pageSize) * pageIndex) - 1)
            val data = chunkRange.chunks.map { item ->
                convertItem(item)
            }
            val itemsBefore = (pageSize * pageIndex)
            // A negative difference clamps to 0: firstIndex 50, pageIndex 1 and width 20 give
            // 50-40 = 10.
            val itemsAfter = (chunkRange.firstIndex - ((pageIndex + 1) * pageSize)).let { result ->
                if (result < 0) 0 else result
            }

            return LoadResult.Page(
                data = data,
                prevKey = prevKey?.let { key -> (key * this.pageSize) },
                nextKey = nextKey?.let { key -> (key * pageSize) },
                itemsBefore = itemsBefore,
                itemsAfter = itemsAfter
            )
        } catch (e: Exception) {
            // Any Exception from loadPage or convertItem comes back as an Error result and does
            // not propagate.
            return LoadResult.Error(e)
        }
    }
}

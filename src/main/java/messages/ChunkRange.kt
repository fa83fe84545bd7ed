package messages

/** One page of a paged list: its items, and the size of the whole list. */
class ChunkRange<T>(
    val items: List<T>,
    val totalElements: Int,
    val totalPages: Int
)

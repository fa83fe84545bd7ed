package app.paging

/** A row of a list that a [PagingSource] fills: what its convertItem makes of each loaded item. */
interface FileItem

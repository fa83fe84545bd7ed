/*
 * Paging parameters; page and size may be missing, but sort is required.
 */
package de.renralia.data.api.model.poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Paging(val page: Int? = null, val size: Int? = null, val sort: List<String>)

/*
 * One contact entry of a point of interest: a type label and its value.
 */
package de.renralia.data.api.model.poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Contact(
    val contactType: String,
    val value: String
)

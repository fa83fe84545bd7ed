/*
 * Postal address of a point of interest; only street and city are non-null.
 */
package de.renralia.data.api.model.poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
    val street: String,
    val city: String,
    val zip: String?,
    val country: String?,
    val province: String?
)

/*
 * Moshi request body with one optional marketing-notification flag, null by default.
 */
package de.renralia.data.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SetMessageSettingsRequest(
    val marketingNotifications: Boolean? = null,
)

/*
 * Moshi model of the marketing-notification setting, which is false when the key is absent.
 */
package de.renralia.data.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetMessageSettingsResponse(
    val marketingNotifications: Boolean = false,
)

/*
 * Loyalty benefit read by Moshi; activateAble, deal, id and image must be present, while expiry,
 * logo, name and type may be absent.
 */
package de.renralia.data.api.model.loyalty

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
class Benefit(
    val activateAble: Boolean,
    val deal: String,
    val expiredOn: LocalDateTime? = null,
    val id: Long,
    val image: String,
    val logo: String? = null,
    val name: String? = null,
    val type: String? = null
)

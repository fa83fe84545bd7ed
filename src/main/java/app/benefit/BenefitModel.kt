package app.benefit

import java.time.LocalDateTime

/** A benefit of the loyalty list as loaded from the backend, with the URLs its image and logo load from. */
data class BenefitModel(
    val activateAble: Boolean,
    val deal: String,
    val expiredOn: LocalDateTime?,
    val id: Long,
    val image: String,
    val imageUrl: String,
    val logo: String?,
    val logoUrl: String?,
    val name: String?,
    val type: String?
)

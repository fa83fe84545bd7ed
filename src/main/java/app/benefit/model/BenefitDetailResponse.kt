package app.benefit.model

import de.renralia.data.api.model.loyalty.BarcodeType
import java.time.LocalDateTime

/** A benefit's details as the backend sends them, with the URLs that its image and logo load from. */
data class BenefitDetailResponse(
    val id: String,
    val activationsLeft: Int,
    val benefitType: String?,
    val code: String?,
    val codeType: BarcodeType?,
    val deal: String?,
    val description: String?,
    val expiredOn: LocalDateTime?,
    val image: String?,
    val imageUrl: String,
    val linkTitle: String?,
    val linkUrl: String?,
    val logo: String?,
    val logoUrl: String?,
    val maxActivations: Int,
    val name: String?,
    val oneTimeCode: Boolean,
    val subtitle: String?,
    val validTo: LocalDateTime?
)

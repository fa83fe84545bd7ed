package app.flow

import app.benefit.model.BenefitDetailResponse
import app.localize.LocalizationManager
import de.renralia.ui.loyalty.model.BenefitDetail
import loyalty.LoyaltyRepository
import java.time.format.DateTimeFormatter

/**
 * Turns a benefit's details from the backend into the model that the benefit detail screen shows
 * (ResponseMapper.toBenefitDetail is the same mapping). Missing texts show as empty text; the
 * expiry shows as a date, from validTo or else expiredOn. The code names no text for the
 * activations left, so activationsLeftText stays unset.
 */
object BenefitDetailMapper {

    private val expiryFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

    @JvmStatic
    fun map(
        response: BenefitDetailResponse,
        resources: LocalizationManager,
        repository: LoyaltyRepository
    ): BenefitDetail =
        BenefitDetail(
            id = response.id,
            activationsLeft = response.activationsLeft,
            benefitType = response.benefitType ?: "",
            code = response.code,
            codeType = response.codeType,
            deal = response.deal ?: "",
            description = response.description ?: "",
            image = response.image ?: "",
            imageUrl = response.imageUrl,
            linkTitle = response.linkTitle ?: "",
            linkUrl = response.linkUrl ?: "",
            logo = response.logo ?: "",
            logoUrl = response.logoUrl ?: "",
            name = response.name ?: "",
            oneTimeCode = response.oneTimeCode,
            subtitle = response.subtitle ?: "",
            expirationDateFormatted = (response.validTo ?: response.expiredOn)?.format(expiryFormat) ?: ""
        )
}

package app.benefit.loader

import app.flow.BenefitDetailMapper
import app.flow.ResponseMapper
import app.localize.LocalizationManager
import app.benefit.model.BenefitDetailResponse
import de.renralia.ui.loyalty.model.BenefitDetail
import loyalty.LoyaltyRepository

/** A benefit's detail for the loyalty card screen, as ResponseMapper's callers name it: BenefitDetailMapper.map. */
internal fun ResponseMapper.toBenefitDetail(
    response: BenefitDetailResponse,
    resources: LocalizationManager,
    repository: LoyaltyRepository,
): BenefitDetail = BenefitDetailMapper.map(response, resources, repository)

/*
 * Fetches the card's benefit detail between showLoading and hideLoading, maps it into a UI model
 * and publishes it with a one-entry FAQ list; any exception goes to onFailure.
 */
package app.benefit.loader

import app.benefit.terms.BenefitTerm
import app.benefit.terms.BenefitTermType
import app.flow.ResponseMapper
import de.renralia.R

internal suspend fun LoyaltyCardViewModel.loadBenefitDetail() {
    showLoading()
    try {
        val response = loyalty.fetchDetail(cardId)
        val uiModel = ResponseMapper.toBenefitDetail(response, resources, repository)
        val faq = listOf(
            BenefitTerm(
                value = resources.getString(R.string.title_benefit_faq),
                type = BenefitTermType.TERMS
            )
        )
        // Both values are set only after the fetch and the mapping succeed, so a failure leaves
        // the earlier values in place.
        benefitDetail.value = uiModel
        infoItems.value = faq
    } catch (ex: Exception) {
        onFailure(ex)
    } finally {
        hideLoading()
    }
}

package app.flow

import app.benefit.BenefitModel
import app.localize.LocalizationManager
import de.renralia.R
import de.renralia.ui.loyalty.model.BenefitItem
import tracking.Tracker
import java.time.format.DateTimeFormatter

/**
 * Turns a loaded benefit into the item the loyalty list shows (LoadItemsContinuation). The image
 * and logo URLs come resolved in the model. The info text is the expiry date for an expiring
 * benefit, the "activate" text for one that can be activated, and empty text otherwise; the code
 * names no other texts.
 */
object BenefitMapper {

    private val expiryFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

    @JvmStatic
    fun toUiModel(benefit: BenefitModel, resources: LocalizationManager, tracker: Tracker): BenefitItem =
        BenefitItem(
            activateAble = benefit.activateAble,
            deal = benefit.deal,
            expiredOn = benefit.expiredOn,
            id = benefit.id,
            image = benefit.image,
            imageUrl = benefit.imageUrl,
            logo = benefit.logo,
            logoUrl = benefit.logoUrl,
            name = benefit.name,
            type = benefit.type,
            infoText = when {
                benefit.expiredOn != null -> benefit.expiredOn.format(expiryFormat)
                benefit.activateAble -> resources.getString(R.string.activate)
                else -> ""
            }
        )
}

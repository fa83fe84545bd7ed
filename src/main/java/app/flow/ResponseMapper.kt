package app.flow

import app.benefit.model.PromotionDetailResponse
import de.renralia.ui.loyalty.model.PromotionDetail

/** Turns the loyalty details of the backend into the models that the detail screens show. */
object ResponseMapper {

    /** A missing description, image or name shows as empty text. */
    @JvmStatic
    fun toPromotionDetail(response: PromotionDetailResponse, id: Long): PromotionDetail =
        PromotionDetail(
            id = id,
            description = response.description ?: "",
            image = response.image ?: "",
            imageUrl = response.imageUrl,
            linkTitle = response.linkTitle,
            linkUrl = response.linkUrl,
            name = response.name ?: "",
            subtitle = response.subtitle
        )
}

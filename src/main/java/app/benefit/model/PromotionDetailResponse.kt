package app.benefit.model

/** A promotion's details as the backend sends them, with the URL that its image loads from. */
data class PromotionDetailResponse(
    val description: String?,
    val image: String?,
    val imageUrl: String,
    val linkTitle: String?,
    val linkUrl: String?,
    val name: String?,
    val subtitle: String?
)

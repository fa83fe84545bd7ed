package app.api

/**
 * The page number goes to storage unchecked; no range is enforced here.
 */
internal suspend fun BrandPrivacyPolicy.PageCall(page: Int): VideoInfo? = storage.getPage(page)

/*
 * Fetches one page of POI information from the receiver's storage by page number.
 */
package app.api

import app.api.StorageFeatureDefinition as BrandPrivacyPolicy
import de.renralia.data.api.response.GetPoiInformationResponse as VideoInfo

internal suspend fun BrandPrivacyPolicy.PageCall(page: Int): VideoInfo? = storage.getPage(page)

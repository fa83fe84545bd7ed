/*
 * Builds a POI list request from location, filter, language and opening-time options plus paging
 * settings, then asks the receiver's storage for the matching POI information.
 */
package app.api

import de.renralia.data.api.model.poi.Paging
import de.renralia.data.api.request.GetPoiListRequest
import de.renralia.data.api.response.GetPoiInformationResponse as VideoInfo
import app.api.StorageFeatureDefinition as BrandPrivacyPolicy
import kotlin.String as UserInfo
import kotlin.String
import de.renralia.data.api.model.poi.pagingOf as Paging
import de.renralia.data.api.request.poiListRequestOf as GetPoiListRequest

internal suspend fun BrandPrivacyPolicy.PoiListFetch(
	currentLatitude: Double?,
	currentLongitude: Double?,
	filterId: Int?,
	reference: String?,
	fieldsFilter: Array<String>?,
	preferredLanguage: String?,
	openAtQueryTime: Boolean?,
	pageIndex: Int?,
	pageSize: Int?,
	sortBy: List<UserInfo>,
): VideoInfo? {
	// Page index, page size and sort order are grouped into one paging object that is nested in
	// the request below.
	val paging = Paging(
		page = pageIndex,
		pageSize = pageSize,
		sortBy = sortBy,
	)
	// Each argument is forwarded as given; nothing here fills in defaults for null values.
	val request = GetPoiListRequest(
		currentLatitude = currentLatitude,
		currentLongitude = currentLongitude,
		filterId = filterId,
		reference = reference,
		fieldsFilter = fieldsFilter,
		preferredLanguage = preferredLanguage,
		openAtQueryTime = openAtQueryTime,
		paging = paging,
	)
	return storage.getPoiList(request)
}

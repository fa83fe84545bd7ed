package app.loyalty

import app.localize.LocalizationManager
import app.location.PoiLocationProvider
import app.location2.LocationDisabledException
import app.location2.LocationPermissionException
import app.location2.PoiNotFoundException
import dashboard.sections.PoiLocation
import formatting.PoiFormatter
import poierrors.MissingLocationException
import poierrors.MissingPermissionException
import poierrors.PoiRequestException

/**
 * The dashboard's nearest station (NearestPoiLoader): the station closest to the device, with the
 * device's location (PoiLocationProvider). Its failures become the card's: no permission, no
 * location, or no station found.
 */
class NearestPoiUseCase(private val provider: PoiLocationProvider) {

    suspend fun execute(localization: LocalizationManager, formatter: PoiFormatter): PoiLocation =
        try {
            provider.fetchPoi(localization, formatter)
        } catch (e: LocationPermissionException) {
            throw MissingPermissionException()
        } catch (e: LocationDisabledException) {
            throw MissingLocationException()
        } catch (e: PoiNotFoundException) {
            throw PoiRequestException(e.message ?: "No station found", e)
        }
}

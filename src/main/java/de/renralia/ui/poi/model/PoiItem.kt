/*
 * Models a fuel-station point of interest for the UI, turns it into a Google Maps marker, and
 * carries it across an Android Parcel. Service flags are answered by looking up prefixed keys in
 * the services set, while the icons and the section title come from chainInfo and favorite.
 * writeToParcel and CREATOR.createFromParcel must keep exactly the same field order, with nullable
 * fields written as a presence int followed by their payload. favorite is the only var, and
 * changing it changes the marker icon and the section.
 */
package de.renralia.ui.poi.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import de.renralia.R
import de.renralia.data.api.model.poi.PoiPrice
import app.poi.OpenHourItem

/**
 * The overridden toString prints prices with contentToString, because an Array's own toString
 * shows only an identity hash.
 */
@Keep
data class PoiItem(
    val id: Int,
    val chainInfo: String?,
    val name: String,
    val address: String?,
    val latitude: Double,
    val longitude: Double,
    val distance: String?,
    val isOpen: Boolean?,
    val openStateText: String?,
    var favorite: Boolean,
    val phone: String?,
    val services: Set<String>?,
    val prices: Array<PoiPrice>?,
    val openHourItems: List<OpenHourItem>?,
    val openHourNote: String?
) : Parcelable {

    /**
     * Each flag builds the full key (for example "ad_blue" becomes
     * "fuel_stations.fuel_stations_service.ad_blue") and tests set membership; a null services set
     * answers false.
     */
    val hasAdBlueService: Boolean get() = services?.contains(addLocalizationPrefix("ad_blue")) ?: false
    val hasAtmService: Boolean get() = services?.contains(addLocalizationPrefix("atm")) ?: false
    val hasBistroService: Boolean get() = services?.contains(addLocalizationPrefix("bistro")) ?: false
    /**
     * contains is case-sensitive, so this key matches only the uppercase "CNG" entry.
     */
    val hasCNGService: Boolean get() = services?.contains(addLocalizationPrefix("CNG")) ?: false
    val hasCarWashService: Boolean get() = services?.contains(addLocalizationPrefix("car_wash")) ?: false
    val hasDeliveryServiceService: Boolean get() = services?.contains(addLocalizationPrefix("delivery_service")) ?: false
    val hasDhlService: Boolean get() = services?.contains(addLocalizationPrefix("dhl")) ?: false
    val hasDigitalCarWash: Boolean get() = services?.contains(addLocalizationPrefix("digital_carwash")) ?: false
    val hasEChargingStationService: Boolean get() = services?.contains(addLocalizationPrefix("e_charging_station")) ?: false
    val hasHighPreasureService: Boolean get() = services?.contains(addLocalizationPrefix("sb_high_cleaner")) ?: false
    val hasHydrogenService: Boolean get() = services?.contains(addLocalizationPrefix("hydrogen")) ?: false
    val hasLKWDieselService: Boolean get() = services?.contains(addLocalizationPrefix("lkw_diesel")) ?: false
    val hasLPGService: Boolean get() = services?.contains(addLocalizationPrefix("lpg")) ?: false
    val hasTransporterWashService: Boolean get() = services?.contains(addLocalizationPrefix("transporter_wash")) ?: false
    val hasVacuumCleanerService: Boolean get() = services?.contains(addLocalizationPrefix("sb_vacuum_cleaner")) ?: false
    val hasWCService: Boolean get() = services?.contains(addLocalizationPrefix("wc")) ?: false
    val hasWashingBoxesService: Boolean get() = services?.contains(addLocalizationPrefix("sb_washing_boxes")) ?: false

    /**
     * Exact string match against ORLEN_CHAIN; a null or any other chainInfo falls back to the
     * generic fuel marker.
     */
    @get:DrawableRes
    val icon: Int get() = if (chainInfo == ORLEN_CHAIN) R.drawable.ic_orlen_logo else R.drawable.ic_fuel_marker
    /**
     * Picks the list section heading: favorites go under the favorites title, all others under
     * nearby.
     */
    @get:StringRes
    val sectionNameRes: Int get() = if (favorite) R.string.favorites else R.string.nearby

    /**
     * favorite is checked before the chain, so a favorite Orlen station gets the favorite icon.
     * The anchor (0.5, 0.96) puts the horizontal centre and a point near the bottom of the image
     * on the coordinate, so the pin tip sits on the station.
     */
    fun toMarkerOptions(): MarkerOptions = MarkerOptions()
        .let { if (favorite) it.icon(POI_FAVORITE_ICON) else if (chainInfo == ORLEN_CHAIN) it.icon(ORLEN_POI_ICON) else it.icon(POI_ICON) }
        .anchor(0.5f, 0.96f).position(LatLng(latitude, longitude))

    override fun toString() = "PoiItem(id=$id, chainInfo=$chainInfo, name=$name, address=$address, latitude=$latitude, longitude=$longitude, distance=$distance, isOpen=$isOpen, openStateText=$openStateText, favorite=$favorite, phone=$phone, services=$services, prices=${prices?.contentToString()}, openHourItems=$openHourItems, openHourNote=$openHourNote)"
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(chainInfo)
            writeString(name)
            writeString(address)

            writeDouble(latitude)
            writeDouble(longitude)

            writeString(distance)

            // A nullable Boolean becomes a flag plus a value: null writes [0], false writes [1, 0]
            // and true writes [1, 1].
            if (isOpen == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isOpen) 1 else 0)
            }

            writeString(openStateText)
            writeInt(if (favorite) 1 else 0)
            writeString(phone)

            // Writes the presence flag, then the count, then each string; for example {"a", "b"}
            // writes 1, 2, "a", "b".
            if (services == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(services.size)
                services.forEach(this::writeString)
            }

            if (prices == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(prices.size)
                // writeValue tags each element with its type; the reader recovers it with
                // readValue using PoiPrice's class loader.
                prices.forEach(this::writeValue)
            }

            if (openHourItems == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(openHourItems.size)
                // Delegates to OpenHourItem's own writer, and the reader uses
                // OpenHourItem.CREATOR, so those two must agree on their layout.
                openHourItems.forEach { it.writeToParcel(this, flags) }
            }

            writeString(openHourNote)
        }
    }

    // Service entries are stored as full localization keys.
    private fun addLocalizationPrefix(property: String) = "fuel_stations.fuel_stations_service.$property"

    companion object {
        /**
         * Compared with chainInfo to choose both the list icon and the map marker.
         */
        const val ORLEN_CHAIN = "ORLEN"

        // Reads the fields in the order written by writeToParcel.
        @JvmField
        val CREATOR: Parcelable.Creator<PoiItem> = object : Parcelable.Creator<PoiItem> {
            override fun createFromParcel(source: Parcel): PoiItem = source.run {
                val id = readInt()
                val chainInfo = readString()
                // Non-null assertion holds because name is a non-null property and is always
                // written.
                val name = readString()!!
                val address = readString()
                val latitude = readDouble()
                val longitude = readDouble()
                val distance = readString()
                // The second readInt happens only when the flag is nonzero, mirroring the one or
                // two ints the writer emits.
                val isOpen = if (readInt() == 0) null else readInt() != 0
                val openStateText = readString()
                val favorite = readInt() != 0
                val phone = readString()
                val services = if (readInt() == 0) null else {
                    val size = readInt()
                    // LinkedHashSet keeps the order in which the strings were written.
                    LinkedHashSet<String>(size).apply { repeat(size) { add(readString()!!) } }
                }
                val prices = if (readInt() == 0) null else {
                    val size = readInt()
                    // Each element is cast back to PoiPrice, which matches what the writer stored.
                    Array(size) { readValue(PoiPrice::class.java.classLoader) as PoiPrice }
                }
                val openHourItems = if (readInt() == 0) null else {
                    val size = readInt()
                    ArrayList<OpenHourItem>(size).apply { repeat(size) { add(OpenHourItem.CREATOR.createFromParcel(source)) } }
                }
                val openHourNote = readString()
                PoiItem(
                    id, chainInfo, name, address, latitude, longitude, distance, isOpen, openStateText,
                    favorite, phone, services, prices, openHourItems, openHourNote
                )
            }

            // Required by Parcelable.Creator for building typed arrays.
            override fun newArray(size: Int): Array<PoiItem?> = arrayOfNulls(size)
        }

        /**
         * The lazy descriptors are created the first time a marker needs them and are then shared
         * by every PoiItem.
         */
        private val POI_ICON: BitmapDescriptor by lazy { BitmapDescriptorFactory.fromResource(R.drawable.ic_poi_marker) }
        private val ORLEN_POI_ICON: BitmapDescriptor by lazy { BitmapDescriptorFactory.fromResource(R.drawable.ic_poi_marker_orlen) }
        private val POI_FAVORITE_ICON: BitmapDescriptor by lazy { BitmapDescriptorFactory.fromResource(R.drawable.ic_poi_marker_favorite) }
    }
}

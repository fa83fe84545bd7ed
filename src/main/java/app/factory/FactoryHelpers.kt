package app.factory

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.location.LocationListener
import kotlinx.coroutines.channels.ProducerScope

/** A listener that sends each location fix it gets into this flow (LocationUpdateCollector). */
internal fun ProducerScope<Location>.listenForLocation(): LocationListener =
    LocationListener { location -> trySend(location) }

/** The bitmap the bytes encode, or null when they encode none (PayloadSender). */
@Suppress("UNCHECKED_CAST")
internal fun <T : Bitmap?> decodeBitmap(bytes: ByteArray): T =
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size) as T

package app.transactions.data

import android.graphics.Bitmap
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * The picture of a receipt shown as an image: the body of a GET of [url] over the app's HTTP
 * client, decoded by the bundle's PayloadSender (null when the body is no image).
 */
suspend fun ResponseBodyReader(bundle: ServiceBundle, url: String): Bitmap? {
    val bytes = withContext(bundle.scope.io) {
        bundle.session.dispatcher.callFactory().newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (response.isSuccessful) response.body?.bytes() else null
        }
    } ?: return null
    return bundle.repository(bytes)
}

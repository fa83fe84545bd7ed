/*
 * Runs decodeBitmap for a nullable Bitmap on the io context of the injected AppDispatchers,
 * returning its result.
 */
package app.factory

import app.dispatch.AppDispatchers

import android.graphics.Bitmap
import kotlinx.coroutines.withContext

class PayloadSender(
    private val client: AppDispatchers
) {
    @JvmName("sendPayload")
    suspend operator fun invoke(byteArray: ByteArray) = withContext(client.io) {
        decodeBitmap<Bitmap?>(byteArray)
    }
}

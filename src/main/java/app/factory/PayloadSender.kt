package app.factory

import android.graphics.Bitmap
import kotlinx.coroutines.withContext

class PayloadSender(
    private val client: AppDispatchers
) {
    /**
     * Decoding runs on the io dispatcher, off the caller's thread; the result may be null.
     */
    suspend operator fun invoke(byteArray: ByteArray) = withContext(client.io) {
        decodeBitmap<Bitmap?>(byteArray)
    }
}

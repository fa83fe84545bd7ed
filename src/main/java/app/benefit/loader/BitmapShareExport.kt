/*
 * Saves a bitmap as a PNG under the app cache, gets a content URI for it from FileProvider and
 * passes that URI to OpenLinkCoroutine on the network dispatcher. Any exception is passed to
 * ReportErrorCoroutine instead. BitmapShareExport only forwards its captured arguments to
 * shareBitmap.
 */
package app.benefit.loader

import kotlinx.coroutines.withContext
import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import app.lifecycle.view.FileNameUtil
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun BenefitDetailViewModel.shareBitmap(
    context: Context,
    fileNameSeed: String,
    bitmap: Bitmap,
    title: String
) {
    try {
        val exportDir = File(context.cacheDir, "export")
        if (!exportDir.exists()) {
            exportDir.mkdirs()
        }
        val safeName = FileNameUtil.toSafeName(fileNameSeed)
        val file = File(exportDir, "$safeName.png")
        // PNG is lossless, so the quality value 0 is ignored; use closes the stream even if
        // compress throws. An existing file with the same name is overwritten.
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, out)
        }
        // If no FileProvider is registered for this authority, getUriForFile throws and the catch
        // block reports the error.
        val authority = context.packageName + ".provider"
        val uri = FileProvider.getUriForFile(context, authority, file)
        withContext(
            network.dispatcher,
            OpenLinkCoroutine(null, this@shareBitmap, context, uri, title) as suspend CoroutineScope.() -> Any?
        )
    } catch (ex: Exception) {
        withContext(
            network.dispatcher,
            ReportErrorCoroutine(null, this@shareBitmap, ex) as suspend CoroutineScope.() -> Any?
        )
    } finally {
        // The bitmap is recycled whether the share succeeds or fails, so callers must not use it
        // after this call.
        bitmap.recycle()
    }
}

/** The launch block that ClickHandler (benefit code sharing) starts: the continuation slot comes first and is null. */
internal class BitmapShareExport(
    completion: Continuation<*>?,
    private val context: Context,
    private val fileNameSeed: String,
    private val viewModel: BenefitDetailViewModel,
    private val bitmap: Bitmap,
    private val title: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.shareBitmap(context, fileNameSeed, bitmap, title)
}

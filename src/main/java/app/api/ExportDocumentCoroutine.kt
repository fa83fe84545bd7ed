/*
 * Downloads an exported document for the given formats, saves it in an "export" folder under the
 * app cache, and returns a content URI for the saved file. The request comes from
 * api.documentDownloader and runs through api.runRequest. The response body is streamed through
 * okio into a file. That file is named from the response's Content-Disposition header when the
 * header yields a name, and otherwise from a stored string plus an extension. The private header
 * parser and the wa helpers serve exportDocumentCoroutine.
 */
package app.api

import android.net.Uri
import androidx.core.content.FileProvider
import app.lifecycle.view.FileNameUtil
import app.api.NetworkApiException
import app.util.ContentDispositionParser
import java.io.File
import java.io.FileOutputStream
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import okio.buffer
import okio.sink

suspend fun exportDocumentCoroutine(api: TransactionsService, formats: Array<String>): Uri {
    val requestDownloader = api.documentDownloader(formats)

    val response = api.runRequest(requestDownloader)

    // A response without a body ends the export before any folder or file is created.
    val body = response.b ?: throw NetworkApiException("Empty body", null)

    val cacheDir = File(api.context.cacheDir, "export")
    // Creates the folder and any missing parents on first use, and later exports reuse it.
    if (!cacheDir.exists()) {
        cacheDir.mkdirs()
    }

    // One format gives a single PDF, for example ["x"] gives ".pdf". Two or more formats, or an
    // empty array, give ".zip".
    val extension = if (formats.size == 1) ".pdf" else ".zip"
    val fileName =
        api.store.getString(2132017728) + extension

    // A name taken from the header wins over the fallback, and whichever is used passes through
    // FileNameUtil.sanitize first.
    val reportFile = File(
        cacheDir,
        FileNameUtil.sanitize(
            extractFileNameFromContentDisposition(response.a.Y.e("Content-Disposition")) ?: fileName
        )
    )

    try {
        // Append is false, so an earlier export with the same name is overwritten. The use blocks
        // close the buffered sink, the raw sink and the body source even when copying fails.
        wa.c_2(FileOutputStream(reportFile, false), 1, wa.A_2()).use { fileSink ->
            wa.r_2(fileSink).use { oS ->
                body.h().use {
                    it.R(oS)
                }
            }
        }
    } catch (e: Exception) {
        // Any stream or I/O error reaches callers as a NetworkApiException that carries the
        // original cause.
        throw NetworkApiException(e.message, e)
    }
    // The authority is the package name plus ".provider" and has to match a FileProvider the app
    // declares, otherwise getUriForFile throws.
    return FileProvider.getUriForFile(api.context,
        api.context.packageName + ".provider",
        reportFile)
}

// Splits the header on ';' outside double quotes and returns the first file name parameter that matches.
private fun extractFileNameFromContentDisposition(header: String?): String? {
    if (header == null) {
        return null
    }
    val parts = ArrayList<String>()
    var start = 0
    var inQuotes = false
    // Quote tracking keeps a ';' inside quotes from splitting, so attachment; filename="a;b.pdf"
    // gives two parts, not three.
    for (i in header.indices) {
        val c = header[i]
        if (c == ';' && !inQuotes) {
            parts.add(header.substring(start, i).trim { it <= ' ' })
            start = i + 1
        } else if (c == '"') {
            inQuotes = !inQuotes
        }
    }
    // Adds the text after the last ';', so a header with no ';' becomes a single part.
    parts.add(header.substring(start).trim { it <= ' ' })
    for (part in parts) {
        try {
            val matcher = ContentDispositionParser.fileNamePattern.matcher(part)
            // Needs exactly four groups, and the code reads group 2 as a charset and group 4 as
            // the value.
            if (matcher.find() && matcher.groupCount() == 4) {
                return if (matcher.group(2) != null) {
                    // With a charset present, the value is URL-decoded, for example "a%20b" in
                    // UTF-8 becomes "a b".
                    URLDecoder.decode(matcher.group(4), matcher.group(2))
                } else {
                    matcher.group(4)
                }
            }
        } catch (e: IllegalStateException) {
            // A part that throws IllegalStateException is skipped, and the next part is tried.
            continue
        } catch (e: UnsupportedEncodingException) {
            // An unknown charset stops the search, so the caller falls back to its default name.
            break
        }
    }
    return null
}

// The compiled short names that exportDocumentCoroutine calls, forwarded to Retrofit, OkHttp and okio.
private val retrofit2.Response<*>.b: okhttp3.ResponseBody? get() = body() as okhttp3.ResponseBody?
private val retrofit2.Response<*>.a: okhttp3.Response get() = raw()
private val okhttp3.Response.Y: okhttp3.Headers get() = headers
private fun okhttp3.Headers.e(name: String): String? = get(name)
private fun okhttp3.ResponseBody.h(): okio.BufferedSource = source()
private fun okio.BufferedSource.R(sink: okio.Sink): Long = readAll(sink)

/** okio: the sink of an output stream (c_2), a timeout that never fires (A_2), a buffer over a sink (r_2). */
@Suppress("ClassName", "UNUSED_PARAMETER")
private object wa {
    fun c_2(out: java.io.OutputStream, kind: Int, timeout: okio.Timeout): okio.Sink = out.sink()
    fun A_2(): okio.Timeout = okio.Timeout.NONE
    fun r_2(sink: okio.Sink): okio.BufferedSink = sink.buffer()
}

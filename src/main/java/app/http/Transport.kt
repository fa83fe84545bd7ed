@file:JvmName("Transport")

package app.http

import app.request.SendRequestService
import java.io.ByteArrayInputStream
import java.io.IOException
import http.adapter.TypedRequestBody
import java.util.TreeMap
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The OkHttp request for [request]: its path joined with the endpoint, its headers, its method
 * and its body (the encoded bytes of a kind-2 LongBitSet).
 */
fun SendRequestService.buildRequest(request: Request): okhttp3.Request {
    val builder = okhttp3.Request.Builder().url(urlOf(request.url))
    var contentType: String? = null
    request.headers?.forEach { (name, value) ->
        builder.addHeader(name.toString(), value.toString())
        if (name.toString().equals("Content-Type", ignoreCase = true)) contentType = value.toString()
    }
    val bytes = request.body
    val body = when {
        request.method == "GET" || request.method == "HEAD" -> null
        bytes != null -> TypedRequestBody(bytes, 2, contentType)
        request.method == "DELETE" -> null
        else -> ByteArray(0).toRequestBody(null)
    }
    return builder.method(request.method, body).build()
}

/** The Response for OkHttp's answer: status, message, headers (names in any case) and the whole body. */
fun toResult(request: Request, response: okhttp3.Response): Result = response.use {
    val headers = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
    for (name in it.headers.names()) headers[name] = it.headers.values(name).joinToString(", ")
    val body = it.body?.bytes()?.let { bytes -> ByteArrayInputStream(bytes) }
    Response(request, it.code, it.message, headers, body)
}

/** Sends [request] and waits for the answer; a request that can't be sent or answered is a Failure. */
fun SendRequestService.sendBlocking(request: Request): Result =
    try {
        toResult(request, client.newCall(buildRequest(request)).execute())
    } catch (e: IOException) {
        Failure(request, e)
    } catch (e: IllegalArgumentException) {
        Failure(request, e)
    }

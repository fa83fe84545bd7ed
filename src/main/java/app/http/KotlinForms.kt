package app.http

import app.request.SendRequestService
import kotlin.coroutines.Continuation

private typealias JavaRequest = Request
private typealias JavaApiResponse = ApiResponse

/** A request as the Kotlin callers write it: method and URL ([href]), without headers or body. */
fun Request(method: String, href: String): Request = JavaRequest(method, href, null, null)

/**
 * A finished call as the Kotlin callers write it: the status [code], the body text ([data], read
 * as the message), the [headers] (not kept), an error [message] (the detail) and the [error] that
 * ended the call (the cause).
 */
fun ApiResponse(code: Int, data: String? = null, headers: Map<*, *>? = null, message: String? = null, error: Throwable? = null): ApiResponse =
    JavaApiResponse(code, data, message, error, 0)

/** The job that sends one request over [deps]; Java hands a null continuation in last. */
fun SendRequestJob(deps: SendRequestService, request: Request, completion: Continuation<*>?): sendrequest.SendRequestJob =
    sendrequest.SendRequestJob(deps, request)

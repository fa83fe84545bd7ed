/*
 * Performs the network step of one exchange for a chain. It writes the request through the
 * exchange's codec and writes the body when permitsBody holds and a body exists, unless an Expect:
 * 100-continue round yields a response first, then calls codec.b. Next it takes a response builder
 * from exchange.c and stamps it with the request, connection.e and the send and receive times. It
 * skips one informational status, attaches a body, and checks the Connection header and 204/205
 * lengths. A send failure may be held back so that a response can still be read.
 */
package oa;

import kotlin.ExceptionsKt;


import H3.B2_2;

import ja.B_2;
import ja.C_2;
import ja.D_2;
import ja.F_2;
import ja.p_2;
import ja.s_2;

import java.io.IOException;
import java.net.ProtocolException;

import na.i_2;
import na.k_2;

import wa.r_2;
import wa.w_2;

public final class a_2 implements s_2 {
    /**
     * Set from forWebSocket; it is consulted only for a 101 response, where it chooses ka.b_2.c as
     * the body.
     */
    public final boolean H;

    public a_2(boolean forWebSocket) {
        H = forWebSocket;
    }

    @Override
    public final D_2 a(e chain) {
        try {
            na.d_2 exchange = chain.d;
            c_2 codec = exchange.d;
            ja.b_2 eventListener = exchange.b;
            k_2 connection = exchange.g;
            o5.b_2 request = chain.e;
            B_2 requestBody = (B_2) request.e;
            // Taken before anything is sent and stamped on every response builder as k, while l
            // gets the time that builder is completed.
            long sentRequestMillis = System.currentTimeMillis();
            boolean invokeStartEvent = true;
            C_2 responseBuilder = null;
            IOException sendRequestException = null;
            try {
                try {
                    eventListener.getClass();
                    codec.f(request);
                } catch (IOException ioException) {
                    eventListener.getClass();
                    // exchange.d is handed the failure before it propagates; codec.c and codec.b
                    // follow the same pattern.
                    exchange.d(ioException);
                    throw ioException;
                }
                boolean permitsBody = B2_2.a((String) request.c);
                i_2 call = exchange.a;
                if (permitsBody && requestBody != null) {
                    // With "Expect: 100-continue" the body is only sent after the server agrees.
                    if ("100-continue".equalsIgnoreCase(((p_2) request.d).e("Expect"))) {
                        try {
                            codec.c();
                        } catch (IOException ioException) {
                            eventListener.getClass();
                            exchange.d(ioException);
                            throw ioException;
                        }
                        // When exchange.c(true) yields a builder, no body is written, that builder
                        // becomes the response, and invokeStartEvent is cleared so the later read
                        // step does not repeat it.
                        responseBuilder = exchange.c(true);
                        eventListener.getClass();
                        invokeStartEvent = false;
                    }
                    if (responseBuilder == null) {
                        exchange.e = false;
                        long contentLength = ((B_2) request.e).a();
                        eventListener.getClass();
                        // The length from requestBody.a() goes both to codec.d and to the na.b_2
                        // wrapper around the returned sink.
                        w_2 sink = codec.d(request, contentLength);
                        r_2 bufferedSink = new r_2(new na.b_2(exchange, sink, contentLength));
                        requestBody.c(bufferedSink);
                        bufferedSink.close();
                    } else {
                        call.j(exchange, true, false, null);
                        // codec.g().k() runs here only when connection.g is null; the same call is
                        // made below for Connection: close.
                        if (connection.g == null) {
                            codec.g().k();
                        }
                    }
                } else {
                    // With permitsBody false or no requestBody, call.j runs right after the
                    // request is written.
                    call.j(exchange, true, false, null);
                }
                try {
                    codec.b();
                } catch (IOException ioException) {
                    exchange.d(ioException);
                    throw ioException;
                }
            } catch (IOException ioException) {
                // A send failure is rethrown at once if it is a qa.a_2 or exchange.f is false;
                // otherwise it is kept and reading goes on.
                if (ioException instanceof qa.a_2) {
                    throw ioException;
                }
                if (!exchange.f) {
                    throw ioException;
                }
                // Still try to read a response the server may have sent.
                sendRequestException = ioException;
            }
            try {
                if (responseBuilder == null) {
                    responseBuilder = exchange.c(false);
                    if (invokeStartEvent) {
                        eventListener.getClass();
                        invokeStartEvent = false;
                    }
                }
                responseBuilder.a = request;
                responseBuilder.e = connection.e;
                responseBuilder.k = sentRequestMillis;
                responseBuilder.l = System.currentTimeMillis();
                D_2 response = responseBuilder.a();
                int code = response.Q;
                // An informational response is replaced by the next one.
                if (code == 100 || 102 <= code && code < 200) {
                    C_2 nextBuilder = exchange.c(false);
                    if (invokeStartEvent) {
                        eventListener.getClass();
                    }
                    nextBuilder.a = request;
                    nextBuilder.e = connection.e;
                    nextBuilder.k = sentRequestMillis;
                    nextBuilder.l = System.currentTimeMillis();
                    response = nextBuilder.a();
                    code = response.Q;
                }
                eventListener.getClass();
                D_2 result;
                // Only a 101 with H set bypasses exchange.b; every other response gets its body
                // from exchange.b(response).
                if (H && code == 101) {
                    C_2 builder = response.f();
                    builder.g = ka.b_2.c;
                    result = builder.a();
                } else {
                    C_2 builder = response.f();
                    builder.g = exchange.b(response);
                    result = builder.a();
                }
                // Connection: close in any case, either in the headers reached through result.H or
                // in the response headers result.Y, leads to codec.g().k().
                if (!"close".equalsIgnoreCase(((p_2) result.H.d).e("Connection"))) {
                    String connectionHeader = result.Y.e("Connection");
                    if ("close".equalsIgnoreCase(connectionHeader)) {
                        codec.g().k();
                    }
                } else {
                    codec.g().k();
                }
                if (code == 204 || code == 205) {
                    F_2 body = result.Z;
                    // A length of -1 stands for no body, and only a positive length fails.
                    // Example: a 204 with length 12 throws "HTTP 204 had non-zero Content-Length:
                    // 12", while length 0 returns normally.
                    long length = body != null ? body.a() : -1L;
                    if (length > 0L) {
                        F_2 reportedBody = result.Z;
                        Long reported = reportedBody != null ? reportedBody.a() : null;
                        throw new ProtocolException(new StringBuilder("HTTP ").append(code)
                                .append(" had non-zero Content-Length: ").append(reported).toString());
                    }
                }
                return result;
            } catch (IOException ioException) {
                if (sendRequestException != null) {
                    // The read failure is attached as suppressed to the earlier send failure, and
                    // that send failure is the one thrown.
                    ExceptionsKt.addSuppressed(sendRequestException, ioException);
                    throw sendRequestException;
                }
                throw ioException;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unchanged without a throws clause: T is inferred as RuntimeException
     * at the call site, so the unchecked cast passes and the caller's throw is never reached.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

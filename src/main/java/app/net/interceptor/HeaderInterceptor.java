/*
 * OkHttp interceptor with two behaviours chosen by mode. Mode 0 (ACCEPT_HEADER) gives requests of
 * the listed methods a JSON Accept header when they lack one, then proceeds. Any other mode
 * (REWRITE_HEADER) proceeds first, then replaces the response status code with one named in a
 * request header whose name includes the received status.
 */
package app.net.interceptor;

import kotlin.collections.ArraysKt;



import logging.AppLog;

import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Response;


import java.io.IOException;
import java.util.Locale;

import app.camera.wrapper.StringBuilderUtils;

import okhttp3.Interceptor.Chain;

import okhttp3.Request;

public final class HeaderInterceptor implements Interceptor {

    public static final HeaderInterceptor ACCEPT_HEADER;
    /**
     * Upper-case methods that mode 0 adds the Accept header to. Others, such as HEAD, pass through
     * untouched.
     */
    public static final String[] METHODS;
    public static final HeaderInterceptor REWRITE_HEADER = new HeaderInterceptor(1);

    public final int mode;

    static {
        ACCEPT_HEADER = new HeaderInterceptor(0);
        METHODS = new String[]{"GET", "POST", "PUT", "DELETE", "PATCH"};
    }

    public HeaderInterceptor(int i) {
        this.mode = i;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        int i = this.mode;
        switch (i) {
            case 0:
                {
                    Request request = chain.request();
                    String headerValue = request.headers().get("Accept");
                    // An empty Accept value is treated the same as a missing one.
                    if (headerValue == null || headerValue.length() == 0) {
                        Request.Builder builder;
                        String[] methods = METHODS;
                        Locale locale = Locale.ROOT;
                        // Upper-casing with Locale.ROOT lets "get" match GET whatever the device
                        // locale is.
                        if (ArraysKt.contains(methods, request.method().toUpperCase(locale))) {
                            builder = request.newBuilder();
                            builder.header("Accept", "application/json;charset=UTF-8");
                            request = builder.build();
                            AppLog.INSTANCE.log(request.headers().toString());
                        }
                    }
                    return chain.proceed(request);
                }
            default:
                {
                    Request request = chain.request();
                    // The request runs before the lookup, so only the status code seen by callers
                    // changes. The body and headers are kept.
                    Response response = chain.proceed(request);
                    // The header name joins the prefix, the response code and the suffix, giving
                    // one header per possible status.
                    String headerName = StringBuilderUtils.concat(new StringBuilder("X-Rewrite-"), response.code(), "-To");
                    Headers headers = request.headers();
                    String rewriteTo = headers.get(headerName);
                    if (rewriteTo == null) {
                        return response;
                    }
                    Response.Builder builder = response.newBuilder();
                    Integer code = StringsKt.toIntOrNull(rewriteTo);
                    // A non-numeric value falls back to 200: "302" sets 302, while "abc" sets 200.
                    builder.code(code != null ? code.intValue() : 200);
                    return builder.build();
                }
        }
    }
}

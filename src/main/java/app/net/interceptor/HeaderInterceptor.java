package app.net.interceptor;

import requestbuilder.RequestBuilder;

import app.collections.ArrayUtils;

import logging.AppLog;

import textutil.StringParsing;

import http.Headers;
import http.Interceptor;
import http.Response;
import http.ResponseBuilder;

import headerbuilder.HeadersBuilder;

import java.util.Locale;

import strings.StringResolver;

import net.http.intercept.InterceptorChain;

import requests.Request;

/**
 * One class, two behaviors chosen by mode: 0 adds a default Accept header, and any other value may
 * rewrite the response status code.
 */
public final class HeaderInterceptor implements Interceptor {

    public static final HeaderInterceptor ACCEPT_HEADER;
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
    public final Response intercept(InterceptorChain chain) {
        int i = this.mode;
        switch (i) {
            case 0:
                {
                    Request request = chain.request;
                    String headerValue = ((Headers) request.headers).get("Accept");
                    // Fills Accept only when it is missing or empty. A value the caller set is
                    // kept.
                    if (headerValue == null || headerValue.length() == 0) {
                        RequestBuilder builder;
                        String[] methods = METHODS;
                        Locale locale = Locale.ROOT;
                        // Upper-casing with Locale.ROOT makes "patch" match "PATCH" under any
                        // device locale. Methods outside METHODS, such as HEAD, pass through
                        // unchanged.
                        if (ArrayUtils.contains(methods, ((String) request.method).toUpperCase(locale))) {
                            builder = request.newBuilder();
                            ((HeadersBuilder) builder.headers).set("Accept", "application/json;charset=UTF-8");
                            request = builder.build();
                            AppLog.INSTANCE.log(((Headers) request.headers).toString());
                        }
                    }
                    return chain.proceed(request);
                }
            default:
                {
                    Request request = chain.request;
                    Response response = chain.proceed(request);
                    // The header name depends on the response status, so a 404 looks up
                    // "X-Rewrite-404-To".
                    String headerName = StringResolver.concat(new StringBuilder("X-Rewrite-"), response.code, "-To");
                    Headers headers = (Headers) request.headers;
                    // Read from the request, not the response, so each request chooses its own
                    // rewrite.
                    String rewriteTo = headers.get(headerName);
                    if (rewriteTo == null) {
                        return response;
                    }
                    ResponseBuilder builder = response.newBuilder();
                    Integer code = StringParsing.toIntOrNull(rewriteTo);
                    // A value that is not an integer becomes 200 rather than failing. Only the
                    // code changes; body and headers stay as received.
                    builder.code = code != null ? code.intValue() : 200;
                    return builder.build();
                }
        }
    }
}

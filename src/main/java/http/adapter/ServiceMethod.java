/*
 * Immutable snapshot of one service method's request settings, copied field by field from a
 * ServiceMethodBuilder at construction. The base URL comes from the builder's retrofit instance
 * and every other value is read directly from builder fields, so the builder must be fully
 * populated before this constructor runs.
 */
package http.adapter;

import java.lang.reflect.Method;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;

public final class ServiceMethod {
    public final Method method;

    public final HttpUrl baseUrl;
    public final String httpMethod;
    public final String relativeUrl;
    public final Headers headers;
    public final MediaType bodyContentType;
    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final boolean isMultipart;
    public final ParameterHandler[] parameterHandlers;
    public final boolean isKotlinSuspend;

    public ServiceMethod(ServiceMethodBuilder builder) {
        this.method = builder.method;
        this.baseUrl = builder.retrofit.baseUrl();
        this.httpMethod = builder.httpMethod;
        this.relativeUrl = builder.relativeUrl;
        this.headers = builder.headers;
        this.bodyContentType = builder.bodyContentType;
        this.hasBody = builder.hasBody;
        this.isFormEncoded = builder.isFormEncoded;
        this.isMultipart = builder.isMultipart;
        // The handler array reference is assigned as is, so this object and the builder share the
        // same array.
        this.parameterHandlers = builder.parameterHandlers;
        this.isKotlinSuspend = builder.isKotlinSuspend;
    }

}

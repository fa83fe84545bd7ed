/*
 * Holds the parsed request settings of one service method in public mutable fields that are set
 * directly, with no checks and no defaults beyond Java's.
 */
package http.adapter;

import java.lang.reflect.Method;

import okhttp3.Headers;
import okhttp3.MediaType;
import retrofit2.Retrofit;

/** The request settings of one service method, as ServiceMethod copies them. */
public final class ServiceMethodBuilder {
    public Method method;
    public Retrofit retrofit;
    public String httpMethod;
    public String relativeUrl;
    public Headers headers;
    public MediaType bodyContentType;
    public boolean hasBody;
    public boolean isFormEncoded;
    public boolean isMultipart;
    /**
     * The handlers that put the call's arguments into a RequestBuilder.
     */
    public ParameterHandler<?>[] parameterHandlers;
    public boolean isKotlinSuspend;
}

package app.http;

import java.util.Map;

/**
 * One login or activation call before it is sent: the path below the endpoint, its headers, its
 * JSON body (null for none) and its method.
 */
public final class RequestSpec {
    public final String path;
    public Map headers;
    public String body;
    public HttpMethod method = HttpMethod.GET;

    public RequestSpec(String path) {
        this.path = path;
    }

    /** The path the call goes to; SendRequestService joins it with the endpoint. */
    public final String getUrl() {
        return path;
    }
}

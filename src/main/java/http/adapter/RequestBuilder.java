package http.adapter;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;

/**
 * The request that the parameter handlers fill: its URL query, form fields, multipart parts and
 * tags keyed by type.
 */
public final class RequestBuilder {
    public final HttpUrl.Builder urlBuilder;
    public final FormBody.Builder formBuilder = new FormBody.Builder();
    public final MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
    public final Map<Class<?>, Object> tags = new LinkedHashMap<>();

    public RequestBuilder(HttpUrl url) {
        this.urlBuilder = url.newBuilder();
    }

    /** Adds a query parameter; a null value adds the name alone. */
    public void addEncodedField(String name, String value, boolean encoded) {
        if (encoded) {
            urlBuilder.addEncodedQueryParameter(name, value);
        } else {
            urlBuilder.addQueryParameter(name, value);
        }
    }

    public void addFormField(String name, String value) {
        formBuilder.add(name, value);
    }
}

/*
 * Parameter handler that appends a non-null multipart Part to the request's multipart builder and
 * skips null parts. INSTANCE is one shared instance with no state.
 */
package http.adapter;

import okhttp3.MultipartBody.Part;

import java.util.ArrayList;

public final class ListElementConverter extends ParameterHandler<Part> {
    public static final ListElementConverter INSTANCE = new ListElementConverter();

    @Override public void convert(RequestBuilder builder, Part value) {
        if (value != null) {
            builder.multipartBuilder.addPart(value);
        }
    }
}

package http.adapter;

import okhttp.MultipartPart;

import java.util.ArrayList;

public final class ListElementConverter extends ParameterHandler<MultipartPart> {
    public static final ListElementConverter INSTANCE = new ListElementConverter();

    @Override public void convert(RequestBuilder builder, MultipartPart value) {
        // Null parts are skipped; other parts are appended in the order convert is called.
        if (value != null) {
            ((ArrayList) builder.multipartBuilder.parts).add(value);
        }
    }
}

/*
 * Parameter handler that stores the value, null included, in the request's tags under its fixed
 * Class key.
 */
package http.adapter;

public final class TypedValueConverter<T> extends ParameterHandler<T> {
    public final Class<T> type;

    public TypedValueConverter(Class<T> type) {
        this.type = type;
    }

    @Override
    public void convert(RequestBuilder builder, T value) {
        builder.tags.put(type, value);
    }
}

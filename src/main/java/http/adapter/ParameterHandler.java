package http.adapter;

/**
 * Puts one argument of a service method call into the request being built (the handlers in this
 * package: query names, form fields, multipart parts, tags).
 */
public abstract class ParameterHandler<T> {
    public abstract void convert(RequestBuilder builder, T value);
}

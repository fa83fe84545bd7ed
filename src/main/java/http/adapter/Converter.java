package http.adapter;

/** Converts a parameter value to the form the request takes (see ToStringConverter). */
public interface Converter<F, T> {
    T convert(F value);
}

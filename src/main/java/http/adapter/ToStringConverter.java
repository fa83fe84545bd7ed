/*
 * A stateless converter shared through INSTANCE; a null value throws NullPointerException.
 */
package http.adapter;

/** The value's own string form. */
public final class ToStringConverter implements Converter<Object, String> {
    public static final ToStringConverter INSTANCE = new ToStringConverter();

    @Override
    public String convert(Object value) {
        return value.toString();
    }
}

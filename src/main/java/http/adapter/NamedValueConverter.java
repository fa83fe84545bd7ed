/*
 * Parameter handler that adds a form field under a fixed name, converting the value with
 * ToStringConverter and skipping null values and null conversions.
 */
package http.adapter;

import java.util.Objects;

public final class NamedValueConverter<T> extends ParameterHandler<T> {

  public final String parameter;
  public final Converter<Object, String> valueConverter;

  public NamedValueConverter(String parameter) {
    // A null name fails here with a NullPointerException carrying "name == null", at construction
    // rather than when a request is built.
    this.parameter = Objects.requireNonNull(parameter, "name == null");
    this.valueConverter = ToStringConverter.INSTANCE;
  }

  @Override public void convert(RequestBuilder builder, T value) {
    if (value == null) {
      return;
    }
    String valueString = valueConverter.convert(value);
    if (valueString == null) {
      return;
    }
    builder.addFormField(parameter, valueString);
  }
}

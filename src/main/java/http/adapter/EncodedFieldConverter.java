/*
 * Parameter handler that adds a non-null value's string form as an encoded field, passing null as
 * the second argument along with the encoded flag.
 */
package http.adapter;

public final class EncodedFieldConverter<T> extends ParameterHandler<T> {
  public final boolean encoded;

  public EncodedFieldConverter(boolean encoded) {
    this.encoded = encoded;
  }

  @Override
  public void convert(RequestBuilder builder, T value) {
    if (value == null) {
      return;
    }
    builder.addEncodedField(value.toString(), null, encoded);
  }
}

/*
 * Two static converters: bytes to lowercase hex text, and an int or long array to a long array.
 */
package app.flow;

import java.io.Serializable;

public abstract class ConversionUtils {
    public static String toHex(byte[] data) {
        StringBuilder builder = new StringBuilder(data.length * 2);
        for (int i = 0; i < data.length; i++) {
            Object[] args = new Object[1];
            args[0] = Byte.valueOf(data[i]);
            // %x on a Byte prints its unsigned value, so the bytes {10, -1} give "0aff"; an empty
            // array gives "".
            String formatted = String.format("%02x", args);
            builder.append(formatted);
        }
        return builder.toString();
    }

    public static long[] toLongArray(Serializable source) {
        if (source instanceof int[]) {
            int[] ints = (int[]) source;
            long[] result = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                result[i] = (long) ints[i];
            }
            return result;
        }
        if (source instanceof long[]) {
            // Returned as the same instance, not copied; null and every other type fall through to
            // null.
            return (long[]) source;
        }
        return null;
    }
}

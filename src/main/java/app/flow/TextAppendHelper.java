package app.flow;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

/** Appends a value to a string builder, through the given transform if there is one. */
public abstract class TextAppendHelper {
    public static void appendValue(
            StringBuilder stringBuilder, Object value, Function1 toStringFunction)
            throws IOException {
        // A given transform is used for every value, including null; its result must be a
        // CharSequence or the cast fails.
        if (toStringFunction != null) {
            stringBuilder.append((CharSequence) toStringFunction.invoke(value));
        } else if (value == null || value instanceof CharSequence) {
            // A null value goes through append(CharSequence), which appends "null".
            stringBuilder.append((CharSequence) value);
        } else if (value instanceof Character) {
            stringBuilder.append((char) value);
        } else {
            stringBuilder.append(String.valueOf(value));
        }
    }
}

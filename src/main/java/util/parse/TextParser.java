/*
 * Static text parsing helpers: a shared UTC TimeZone, a bounds-checked single-character test and a
 * parser for a run of decimal digits inside a string.
 */
package util.parse;

import java.util.TimeZone;

public abstract class TextParser {
    public static final TimeZone UTC_ZONE = TimeZone.getTimeZone("UTC");

    /**
     * Returns false past the end of the string instead of throwing; the index must not be
     * negative.
     */
    public static boolean matchesCharAt(String str, int index, char expected) {
        return index < str.length() && str.charAt(index) == expected;
    }

    /**
     * Parses the digits in [start, end) by building up a negative value and then negating it:
     * "123" goes 0, -1, -12, -123 and returns 123. An empty range returns 0, and any non-digit
     * throws NumberFormatException quoting the range.
     */
    public static int parseNegativeInt(int start, int end, String str) {
        int next;
        if (start < 0 || end > str.length() || start > end) {
            throw new NumberFormatException(str);
        }
        int pos = start;
        int result = 0;
        if (pos < end) {
            next = pos + 1;
            char ch = str.charAt(pos);
            int digit = Character.digit((int) ch, 10);
            if (digit < 0) {
                StringBuilder message = new StringBuilder("Invalid number: ");
                message.append(str.substring(start, end));
                throw new NumberFormatException(message.toString());
            }
            result = -digit;
        } else {
            next = pos;
        }
        while (next < end) {
            pos = next + 1;
            char nextChar = str.charAt(next);
            int nextDigit = Character.digit((int) nextChar, 10);
            if (nextDigit < 0) {
                StringBuilder message = new StringBuilder("Invalid number: ");
                message.append(str.substring(start, end));
                throw new NumberFormatException(message.toString());
            }
            next = pos;
            result = (result * 10) - nextDigit;
        }
        return -result;
    }
}

/*
 * Decides whether a numeric PIN is weak. isWeakPin first looks for any three-character run from
 * the fixed tables or any AABB block from the lazily built list. If none matches, it counts each
 * digit and flags the PIN when one digit makes up at least 75% of it.
 */
package app.factory;

public final class PinPatternChecker {
    public static final char[] digits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
    /**
     * Runs in both directions, including the wrapping runs 890 and 098.
     */
    public static final String[] ascendingSequences = {"012", "123", "234", "345", "456", "567", "678", "789", "890", "098", "987", "876", "765", "654", "543", "432", "321", "210"};
    /**
     * Each run is listed forwards and backwards, for example 147 and 741.
     */
    public static final String[] keypadLines = {"147", "258", "369", "580", "741", "852", "963", "085"};
    public static final String[] repeatedDigits = {"000", "111", "222", "333", "444", "555", "666", "777", "888", "999"};
    public static final kotlin.Lazy sequenceCache = kotlin.LazyKt.lazy(DigitSequenceFactory.INSTANCE);

    /**
     * Returns on the first hit. The match is a substring test, so 91234 matches 123.
     */
    public static boolean containsAnyPattern(String pin, String[] patterns) {
        for (String pattern : patterns) {
            if (kotlin.text.StringsKt.contains(pin, pattern, false)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isWeakPin(String pin) {
        if (containsAnyPattern(pin, ascendingSequences) || containsAnyPattern(pin, keypadLines)
                || containsAnyPattern(pin, repeatedDigits) || containsAnyPattern(pin, (String[]) sequenceCache.getValue())) {
            return true;
        }
        // Calculate digit frequency and check if any single digit meets the threshold
        int[] counts = new int[10];
        // Every character must be one of 0 to 9. Any other character leaves index at -1, and
        // counts[-1] throws ArrayIndexOutOfBoundsException.
        for (char c : pin.toCharArray()) {
            // Find the index of digit c
            int index = -1;
            for (int j = 0; j < 10; j++) {
                if (c == digits[j]) {
                    index = j;
                    break;
                }
            }
            counts[index]++;
        }
        Integer maxCount = null;
        for (int total = 0; total < 10; total++) {
            // Example: 1121 has three 1s of four, 300/4 = 75, so it is weak. 1291 gives 50 and
            // passes. An empty PIN gives 0/0, which is NaN, fails the comparison and is reported
            // as not weak.
            if ((counts[total] * 100.0f) / pin.length() >= 75.0f) {
                maxCount = counts[total];
                break;
            }
        }
        // maxCount only serves as a found flag; its value is not used.
        return maxCount != null;
    }
}

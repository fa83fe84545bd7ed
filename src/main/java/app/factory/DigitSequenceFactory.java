/*
 * Generator for weak four-digit blocks. invoke walks every ordered pair of distinct digits and
 * returns a String array of 90 entries, such as 1122 then 1133 and later 2211. The order is first
 * digit, then second digit.
 */
package app.factory;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

/**
 * Builds every four-digit pattern of the form AABB made of two different digits.
 */
public final class DigitSequenceFactory extends Lambda implements Function0 {
    /**
     * Shared instance with arity 0, as Function0 requires. PinPatternChecker wraps it in a lazy,
     * so the array is built on first use.
     */
    public static final DigitSequenceFactory INSTANCE = new DigitSequenceFactory(0);

    @Override
    public final Object invoke() {
        ArrayList<String> sequences = new ArrayList<>();
        for (int firstDigit = 0; firstDigit < 10; firstDigit++) {
            for (int secondDigit = 0; secondDigit < 10; secondDigit++) {
                // Equal pairs are skipped, which drops 0000 through 9999; that is 10 of the 100
                // pairs.
                if (firstDigit != secondDigit) {
                    StringBuilder sequence = new StringBuilder();
                    sequence.append(firstDigit);
                    sequence.append(firstDigit);
                    sequence.append(secondDigit);
                    sequence.append(secondDigit);
                    sequences.add(sequence.toString());
                }
            }
        }
        return sequences.toArray(new String[0]);
    }

    public DigitSequenceFactory(int arity) {
        super(arity);
    }
}

package app.factory;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The weak-code rule that setting and changing the code rest on. */
public class PinPatternCheckerTest {

    @Test
    public void codesHoldingAListedPatternAreWeak() {
        assertTrue(PinPatternChecker.isWeakPin("9012"));   // ascending run
        assertTrue(PinPatternChecker.isWeakPin("5432"));   // descending run
        assertTrue(PinPatternChecker.isWeakPin("4741"));   // keypad column 741
        assertTrue(PinPatternChecker.isWeakPin("5000"));   // repeated digit
        assertTrue(PinPatternChecker.isWeakPin("3377"));   // AABB
    }

    @Test
    public void oneDigitMakingUpThreeQuartersIsWeakButLessIsNot() {
        assertTrue(PinPatternChecker.isWeakPin("1121"));
        assertFalse(PinPatternChecker.isWeakPin("112191"));
    }

    @Test
    public void aCodeWithNoPatternIsStrong() {
        assertFalse(PinPatternChecker.isWeakPin("1357"));
        assertFalse(PinPatternChecker.isWeakPin("2590"));
    }
}

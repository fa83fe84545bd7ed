/*
 * Part of the Firebase stand-in: where a measurement consent came from, written as one character.
 */
package analytics;

public enum ConsentState {
    UNSET('-'), API('a'), TCF('t'), MANIFEST('m'), INITIALIZATION('i');

    public final char code;

    ConsentState(char code) {
        this.code = code;
    }

    public static ConsentState fromCode(char code) {
        for (ConsentState state : values()) {
            if (state.code == code) {
                return state;
            }
        }
        return UNSET;
    }

    public static char toCode(ConsentState state) {
        return state.code;
    }
}

package G3;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

/**
 * Forwards the compiled Koin helper parametersOf: the parameters that a screen hands to its view
 * model's definition (in the order the definition reads them).
 */
public final class D5_2 {
    private D5_2() {
    }

    public static ParametersHolder a(Object... values) {
        return ParametersHolderKt.parametersOf(values);
    }
}

package util;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

/** Koin's parametersOf under the name the loyalty screens call it by: the view model's parameters. */
public final class ParameterList {
    private ParameterList() {
    }

    public static ParametersHolder of(Object... values) {
        return ParametersHolderKt.parametersOf(values);
    }
}

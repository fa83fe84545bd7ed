package app.flow;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

/** The compiled {@code parametersOf(...)} call: the parameters handed to a view model definition. */
public final class Parameters {

	private Parameters() {
	}

	public static ParametersHolder of(Object... values) {
		return ParametersHolderKt.parametersOf(values);
	}
}

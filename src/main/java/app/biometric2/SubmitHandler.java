/*
 * Function1 bound to a BiometricSetupViewModel. Both kind branches behave the same way: they cast
 * the argument to ErrorParams, wrap it in an ActionData, set that on errorEvent, and return Unit.
 */
package app.biometric2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.error.ErrorParams;

public final class SubmitHandler extends Lambda implements Function1 {
    public final int kind;
    public final BiometricSetupViewModel viewModel;

    public SubmitHandler(BiometricSetupViewModel viewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            case 0:
                // An argument that is not an ErrorParams throws ClassCastException before
                // errorEvent is touched.
                ErrorParams error = (ErrorParams) param;

                BiometricSetupViewModel biometricSetupViewModel = viewModel;

                biometricSetupViewModel.errorEvent.setValue(new ActionData(error));

                return Unit.INSTANCE;
            default:
                ErrorParams error2 = (ErrorParams) param;

                biometricSetupViewModel = viewModel;

                // Identical to kind 0, so callers get the same result whatever kind they pass.
                biometricSetupViewModel.errorEvent.setValue(new ActionData(error2));

                return Unit.INSTANCE;
        }
    }
}

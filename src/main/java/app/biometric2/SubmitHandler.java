package app.biometric2;

import Q9.i_2;
import P9.l_2;
import C9.n_2;
import app.error.ErrorParams;

/**
 * One-argument callback that wraps an ErrorParams in ActionData and posts it on the view model's
 * errorEvent.
 */
public final class SubmitHandler extends i_2 implements l_2 {
    public final int kind;
    public final BiometricSetupViewModel viewModel;

    public SubmitHandler(BiometricSetupViewModel viewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object d(Object param) {
        // Both branches do the same thing. param must be ErrorParams, or the cast throws.
        switch (this.kind) {
            case 0:
                ErrorParams error = (ErrorParams) param;

                BiometricSetupViewModel biometricSetupViewModel = viewModel;

                biometricSetupViewModel.errorEvent.j(new ActionData(error));

                return n_2.a;
            default:
                ErrorParams error2 = (ErrorParams) param;

                biometricSetupViewModel = viewModel;

                biometricSetupViewModel.errorEvent.j(new ActionData(error2));

                return n_2.a;
        }
    }
}

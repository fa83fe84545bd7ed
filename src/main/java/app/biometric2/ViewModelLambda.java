package app.biometric2;

import Q9.i_2;
import P9.l_2;
import C9.n_2;
import app.error.ErrorParams;

/**
 * One-argument callback bound to BiometricLoginViewModel. Kind 0 checks PIN length; every other
 * kind posts a FailedAction.
 */
public final class ViewModelLambda extends i_2 implements l_2 {
    public final int kind;
    public final BiometricLoginViewModel viewModel;

    public ViewModelLambda(BiometricLoginViewModel viewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object d(Object param) {
        switch (kind) {
            case 0:
                String pin = (String) param;
                // A PIN of four or more characters is valid: "123" gives false and "1234" gives
                // true. A null PIN throws.
                boolean pinValid = pin.length() >= 4;

                viewModel.pinValid.j(pinValid);

                return n_2.a;
            case 1:
                // Kinds 1, 2 and the default all behave alike, and param must be ErrorParams.
                ErrorParams action = (ErrorParams) param;

                viewModel.errorEvent.j(new FailedAction(action));

                return n_2.a;
            case 2:
                ErrorParams action2 = (ErrorParams) param;

                viewModel.errorEvent.j(new FailedAction(action2));

                return n_2.a;
            default:
                ErrorParams action3 = (ErrorParams) param;

                viewModel.errorEvent.j(new FailedAction(action3));

                return n_2.a;
        }
    }
}

/*
 * Function1 bound to a BiometricLoginViewModel, whose kind selects the work. Kind 0 is the
 * PIN-length validator observing pinInput. Every other kind turns an ErrorParams into a
 * FailedAction on errorEvent.
 */
package app.biometric2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.error.ErrorParams;

public final class ViewModelLambda extends Lambda implements Function1 {
    public final int kind;
    public final BiometricLoginViewModel viewModel;

    public ViewModelLambda(BiometricLoginViewModel viewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object param) {
        switch (kind) {
            case 0:
                String pin = (String) param;
                // Minimum length is four characters: "123" gives false, while "1234" or "12345"
                // gives true. A null value would throw NullPointerException at length().
                boolean pinValid = pin.length() >= 4;

                viewModel.pinValid.setValue(pinValid);

                return Unit.INSTANCE;
            case 1:
                // Kinds 1, 2 and every unlisted kind take this same path; they differ only in
                // branch, not in effect.
                ErrorParams action = (ErrorParams) param;

                viewModel.errorEvent.setValue(new FailedAction(action));

                return Unit.INSTANCE;
            case 2:
                ErrorParams action2 = (ErrorParams) param;

                viewModel.errorEvent.setValue(new FailedAction(action2));

                return Unit.INSTANCE;
            default:
                ErrorParams action3 = (ErrorParams) param;

                viewModel.errorEvent.setValue(new FailedAction(action3));

                return Unit.INSTANCE;
        }
    }
}

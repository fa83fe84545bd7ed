/*
 * Function object bound to a LoginViewModel, whose behaviour is set by kind. Kinds 0 and 1 ignore
 * their argument and rerun updateValidation. LoginViewModel attaches them as observers of code and
 * confirmCode, so a change to either field recomputes the length checks and the button state.
 * Every other kind casts its argument to ErrorParams and posts it as an ErrorEvent. The view model
 * uses kind 2 from onFailure and kind 6 from verifyCodes.
 */
package app.biometric;

import app.error.ErrorParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginLambdaHandler extends Lambda implements Function1 {
    public final int kind;
    public final LoginViewModel viewModel;

    public LoginLambdaHandler(LoginViewModel loginViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LoginViewModel.updateValidation(this.viewModel);
                return Unit.INSTANCE;
            case 1:
                LoginViewModel.updateValidation(this.viewModel);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.events.setValue(new ErrorEvent((ErrorParams) obj));
                return Unit.INSTANCE;
            case 3:
                this.viewModel.events.setValue(new ErrorEvent((ErrorParams) obj));
                return Unit.INSTANCE;
            case 4:
                this.viewModel.events.setValue(new ErrorEvent((ErrorParams) obj));
                return Unit.INSTANCE;
            case 5:
                this.viewModel.events.setValue(new ErrorEvent((ErrorParams) obj));
                return Unit.INSTANCE;
            default:
                this.viewModel.events.setValue(new ErrorEvent((ErrorParams) obj));
                return Unit.INSTANCE;
        }
    }
}

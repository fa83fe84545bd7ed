/*
 * Function object bound to a BiometricLoginViewModel, whose behaviour is fixed by kind at
 * construction. Kind 0 takes the typed code and sets isEnabled to whether it has at least four
 * characters. Every other kind wraps the ErrorParams it receives in a ShowError and posts that to
 * the view model's events.
 */
package app.biometric;

import app.error.ErrorParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginCodeInputHandler extends Lambda implements Function1 {
    public final int kind;
    public final BiometricLoginViewModel viewModel;

    public LoginCodeInputHandler(BiometricLoginViewModel biometricLoginViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = biometricLoginViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // For example, "123" gives false and "1234" gives true.
                this.viewModel.isEnabled.setValue(Boolean.valueOf(str.length() >= 4));
                return Unit.INSTANCE;
            case 1:
                this.viewModel.events.setValue(new ShowError((ErrorParams) obj));
                return Unit.INSTANCE;
            case 2:
                this.viewModel.events.setValue(new ShowError((ErrorParams) obj));
                return Unit.INSTANCE;
            default:
                this.viewModel.events.setValue(new ShowError((ErrorParams) obj));
                return Unit.INSTANCE;
        }
    }
}

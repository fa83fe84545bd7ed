package app.settings;

import app.error.ErrorParams;
import app.functions.OneArgFunction;
import app.internal.LambdaBase;
import app.lang.UnitValue;

/**
 * Posts an ErrorParams as an ErrorAction on SignInViewModel.events. Both kind branches are
 * identical.
 */
public final class ErrorRelay extends LambdaBase implements OneArgFunction {
    public final int kind;
    public final SignInViewModel viewModel;

    public ErrorRelay(SignInViewModel signInViewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = signInViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Throws ClassCastException for any argument that is not ErrorParams.
                ErrorParams it = (ErrorParams) obj;
                this.viewModel.events.setValue(new ErrorAction(it));
                return UnitValue.INSTANCE;
            default:
                ErrorParams it2 = (ErrorParams) obj;
                this.viewModel.events.setValue(new ErrorAction(it2));
                return UnitValue.INSTANCE;
        }
    }
}

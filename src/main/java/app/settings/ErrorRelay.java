/*
 * One-argument callback that wraps incoming ErrorParams in an ErrorAction and sets it on
 * SignInViewModel's events stream. Both branches of the kind switch do the same.
 */
package app.settings;

import app.error.ErrorParams;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorRelay extends Lambda implements Function1 {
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
                // A null argument passes the cast and ends up inside the ErrorAction unchanged.
                ErrorParams it = (ErrorParams) obj;
                this.viewModel.events.setValue(new ErrorAction(it));
                return Unit.INSTANCE;
            default:
                ErrorParams it2 = (ErrorParams) obj;
                this.viewModel.events.setValue(new ErrorAction(it2));
                return Unit.INSTANCE;
        }
    }
}

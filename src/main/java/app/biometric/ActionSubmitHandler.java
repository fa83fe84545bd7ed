package app.biometric;

import lang.Unit;
import functions.OneArgFunction;
import runtime.LambdaBase;
import app.error.ErrorParams;

/**
 * Every kind behaves the same: the error is wrapped in an ActionSubmitResult and posted to the
 * view model's events.
 */
public final class ActionSubmitHandler extends LambdaBase implements OneArgFunction {
    public final int kind;

    public final TermsAcceptViewModel viewModel;

    public ActionSubmitHandler(TermsAcceptViewModel termsAcceptViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = termsAcceptViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorParams errorParams = (ErrorParams) obj;
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                this.viewModel.events.setValue(new ActionSubmitResult(errorParams));
                break;
            default:
                this.viewModel.events.setValue(new ActionSubmitResult(errorParams));
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Function1 callback that wraps an ErrorParams in an ActionSubmitResult, posts it on a
 * TermsAcceptViewModel's events and returns Unit. Kinds 0 to 2 share one branch and the default
 * branch does the same thing, so the kind never changes the outcome.
 */
package app.biometric;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.error.ErrorParams;

public final class ActionSubmitHandler extends Lambda implements Function1 {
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

/*
 * One-argument callback that takes ErrorParams and posts them as an ErrorEvent on the view model's
 * events stream, then returns Unit. Every kind code behaves the same.
 */
package app.settings;

import app.error.ErrorParams;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorForwarder extends Lambda implements Function1 {
    public final int kind;
    public final ErrorAwareViewModel viewModel;

    public ErrorForwarder(ErrorAwareViewModel errorAwareViewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = errorAwareViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be ErrorParams; any other type fails the cast with
                // ClassCastException.
                ErrorParams it = (ErrorParams) obj;
                this.viewModel.events.setValue(new ErrorEvent(it));
                return Unit.INSTANCE;
            default:
                ErrorParams it2 = (ErrorParams) obj;
                this.viewModel.events.setValue(new ErrorEvent(it2));
                return Unit.INSTANCE;
        }
    }
}

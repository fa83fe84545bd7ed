/*
 * One-argument callback that wraps an ErrorParams in a ShowDocumentEvent and posts it on a
 * WelcomeDataProtectionViewModel's eventQueue. All three variant branches act identically, so the
 * variant chosen at construction does not change the outcome. It always returns Unit, and an
 * argument of another type fails the cast with a ClassCastException.
 */
package app.biometric;

import app.error.ErrorParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DataProtectionEventHandler extends Lambda implements Function1 {
    public final int variant;
    public final WelcomeDataProtectionViewModel viewModel;

    public DataProtectionEventHandler(WelcomeDataProtectionViewModel viewModel, int variant) {
        super(1);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                ErrorParams error = (ErrorParams) obj;
                this.viewModel.eventQueue.setValue(new ShowDocumentEvent(error));
                return Unit.INSTANCE;
            }
            case 1: {
                ErrorParams error = (ErrorParams) obj;
                this.viewModel.eventQueue.setValue(new ShowDocumentEvent(error));
                return Unit.INSTANCE;
            }
            default: {
                ErrorParams error = (ErrorParams) obj;
                this.viewModel.eventQueue.setValue(new ShowDocumentEvent(error));
                return Unit.INSTANCE;
            }
        }
    }
}

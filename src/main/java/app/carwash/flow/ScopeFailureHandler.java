/*
 * Error callback for QrScanViewModel. Every branch of invoke casts its argument to ErrorParams and
 * posts it to the view model's events wrapped in PaymentResultReceived, so the index passed in
 * does not change the outcome.
 */
package app.carwash.flow;

import app.error.ErrorParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScopeFailureHandler extends Lambda implements Function1 {
    public final int index;
    public final QrScanViewModel viewModel;

    public ScopeFailureHandler(QrScanViewModel viewModel, int index) {
        super(1);
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object param1) {
        switch (this.index) {
            case 0: {
                // An argument of any other type makes this cast throw ClassCastException.
                ErrorParams error = (ErrorParams)param1;
                this.viewModel.events.setValue(new PaymentResultReceived(error));
                return Unit.INSTANCE;
            }
            case 1: {
                ErrorParams error = (ErrorParams)param1;
                this.viewModel.events.setValue(new PaymentResultReceived(error));
                return Unit.INSTANCE;
            }
            default: {
                ErrorParams error = (ErrorParams)param1;
                this.viewModel.events.setValue(new PaymentResultReceived(error));
                return Unit.INSTANCE;
            }
        }
    }
}

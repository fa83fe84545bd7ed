/*
 * One-argument callback that turns an ErrorParams into a ReviewError event posted on a
 * TermsViewModel's events channel. The variant number picks a branch, but all three branches do
 * the same thing, so every variant gives the same result. TermsViewModel.onFailure passes variant
 * 1 through handleFailure.
 */
package app.biometric;

import app.error.ErrorParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CodeResultHandler extends Lambda implements Function1 {
    public final int variant;
    public final TermsViewModel viewModel;

    public CodeResultHandler(TermsViewModel viewModel, int variant) {
        super(1);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // An argument that is not an ErrorParams fails this cast with a
                // ClassCastException.
                ErrorParams error = (ErrorParams) obj;
                this.viewModel.events.setValue(new ReviewError(error));
                return Unit.INSTANCE;
            }
            case 1: {
                ErrorParams error = (ErrorParams) obj;
                this.viewModel.events.setValue(new ReviewError(error));
                return Unit.INSTANCE;
            }
            default: {
                ErrorParams error = (ErrorParams) obj;
                this.viewModel.events.setValue(new ReviewError(error));
                return Unit.INSTANCE;
            }
        }
    }
}

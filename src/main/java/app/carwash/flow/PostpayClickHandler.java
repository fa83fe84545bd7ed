/*
 * One-argument callback that wraps its argument in a UI state and sets it on the events of the
 * bound PostpaySuccessViewModel. The view model uses id 2 for clicks on the receipt image and id 1
 * for failures.
 */
package app.carwash.flow;

import app.error.ErrorParams;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PostpayClickHandler extends Lambda implements Function1 {
    public final int switchId; // 0 and 1 = ErrorParams, otherwise clicked View
    public final PostpaySuccessViewModel viewModel;
    public PostpayClickHandler(PostpaySuccessViewModel viewModel, int switchId) { super(1); this.switchId = switchId; this.viewModel = viewModel; }
    @Override
    public final Object invoke(Object arg) {
        // The argument is cast according to the id, so passing a View to ids 0 or 1, or an
        // ErrorParams to any other id, fails with ClassCastException.
        switch (switchId) {
            case 0: viewModel.events.setValue(new UiStateResult((ErrorParams) arg)); break;
            case 1: viewModel.events.setValue(new UiStateResult((ErrorParams) arg)); break;
            default: viewModel.events.setValue(new UiStateView((View) arg)); break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * One-argument callback that ignores its argument and, for every switchId, sets a new
 * PaymentFailed on the bound PrepaySummaryViewModel's navigationEvents. PrepaySummaryClickHandler
 * handles that action by navigating to ActionFailed.
 */
package app.carwash.flow;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PrepaySummaryEventHandler extends Lambda implements Function1 {
    public final int switchId;
    public final PrepaySummaryViewModel viewModel;
    public PrepaySummaryEventHandler(PrepaySummaryViewModel viewModel, int switchId) { super(1); this.switchId = switchId; this.viewModel = viewModel; }
    @Override
    public final Object invoke(Object arg) {
        switch (switchId) {
            case 0: viewModel.navigationEvents.setValue(new PaymentFailed()); break;
            default: viewModel.navigationEvents.setValue(new PaymentFailed()); break;
        }
        return Unit.INSTANCE;
    }
}

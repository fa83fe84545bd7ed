/*
 * One-argument callback bound to a ReceiptsViewModel: modes 0 to 4 are the observers of the
 * toggle, from date, to date, amount and service type, and each reruns applyFilters; any other
 * mode, 5 in onFailure, posts an ErrorParams as OpenTransaction on events.
 */
package app.transactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.error.ErrorParams;
import fuel.ServiceType;

import java.time.LocalDate;

public final class ViewModelCallback extends Lambda implements Function1 {
    public final int mode;
    public final ReceiptsViewModel viewModel;

    public ViewModelCallback(ReceiptsViewModel receiptsViewModel, int i) {
        super(1);
        this.mode = i;
        this.viewModel = receiptsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The cast result is not used, since applyFilters reads every input from the view
                // model itself; the cast still throws ClassCastException on a wrong type.
                Boolean bool = (Boolean) obj;
                ReceiptsViewModel.applyFilters(this.viewModel);
                return Unit.INSTANCE;
            case 1:
                LocalDate date = (LocalDate) obj;
                ReceiptsViewModel.applyFilters(this.viewModel);
                return Unit.INSTANCE;
            case 2:
                LocalDate date2 = (LocalDate) obj;
                ReceiptsViewModel.applyFilters(this.viewModel);
                return Unit.INSTANCE;
            case 3:
                Long l = (Long) obj;
                ReceiptsViewModel.applyFilters(this.viewModel);
                return Unit.INSTANCE;
            case 4:
                ServiceType serviceType = (ServiceType) obj;
                ReceiptsViewModel.applyFilters(this.viewModel);
                return Unit.INSTANCE;
            default:
                ErrorParams error = (ErrorParams) obj;
                // Posting on events leaves the response to the screen's event handler.
                this.viewModel.events.setValue(new OpenTransaction(error));
                return Unit.INSTANCE;
        }
    }
}

/*
 * One-argument callback for SendReceiptsViewModel with two behaviours chosen by mode: mode 0 posts
 * an ErrorParams as TransactionSelected on events, any other mode treats the argument as the
 * entered email.
 */
package app.transactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.error.ErrorParams;
import app.send.SendType;

public final class ReceiptEmailCallback extends Lambda implements Function1 {
    public final int mode;
    public final SendReceiptsViewModel viewModel;

    public ReceiptEmailCallback(SendReceiptsViewModel sendReceiptsViewModel, int i) {
        super(1);
        this.mode = i;
        this.viewModel = sendReceiptsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ErrorParams error = (ErrorParams) obj;
                this.viewModel.events.setValue(new TransactionSelected(error));
                return Unit.INSTANCE;
            default:
                String email = (String) obj;
                SendReceiptsViewModel sendReceiptsViewModel = this.viewModel;
                // Any non-empty text counts as valid here, e.g. "x" gives true and "" gives false;
                // each change also resets the send type to DEFAULT.
                sendReceiptsViewModel.emailValid.setValue(email.length() > 0);
                sendReceiptsViewModel.selectedSendType.setValue(SendType.DEFAULT);
                return Unit.INSTANCE;
        }
    }
}

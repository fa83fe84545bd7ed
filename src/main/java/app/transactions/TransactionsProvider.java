/*
 * Zero-argument factory for TransactionsFragment with two outputs chosen by mode: mode 0 builds a
 * new MailAdapter whose row actions go to TransactionActionHandler, any other mode wraps the
 * fragment's AppDispatchers from viewModelStateLazy in Parameters.
 */
package app.transactions;

import app.flow.Parameters;
import app.dispatch.AppDispatchers;
import de.renralia.ui.transactions.TransactionsFragment;
import talriza.MailAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TransactionsProvider extends Lambda implements Function0 {
    public final int mode;
    public final TransactionsFragment fragment;

    public TransactionsProvider(TransactionsFragment transactionsFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = transactionsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return new MailAdapter(new TransactionActionHandler(this.fragment));
            default:
                // Reading viewModelStateLazy here first resolves the lazy value.
                return Parameters.of((AppDispatchers) this.fragment.viewModelStateLazy.getValue());
        }
    }
}

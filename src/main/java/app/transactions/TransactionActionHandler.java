/*
 * Handles an action on one row of the transactions list, receiving the row's int, its Transaction2
 * and an ItemAction, and turns each handled ItemAction ordinal into a ReceiptEvent on the view
 * model's events or a launched coroutine. TransactionsProvider hands it to the MailAdapter it
 * builds.
 */
package app.transactions;

import app.coroutines.CoroutineLauncher;
import androidx.lifecycle.ViewModelKt;

import de.renralia.ui.transactions.TransactionsFragment;
import talriza.ItemAction;
import transactions.Transaction2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.Collections;
import java.util.List;

public final class TransactionActionHandler extends Lambda implements Function3, P9.q_2 {
    public final TransactionsFragment fragment;

    public TransactionActionHandler(TransactionsFragment transactionsFragment) {
        super(3);
        this.fragment = transactionsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = ((Number) obj).intValue();
        Transaction2 transaction2 = (Transaction2) obj2;
        ItemAction itemAction = (ItemAction) obj3;
        // Switches on the raw ordinal, so reordering ItemAction constants changes which branch
        // runs; ordinals above 3 do nothing.
        int i2 = itemAction.ordinal();
        String str = transaction2.id;
        TransactionsFragment transactionsFragment = this.fragment;
        switch (i2) {
            case 0:
                ReceiptsViewModel viewModel = transactionsFragment.getViewModel();
                viewModel.getClass();
                // A missing expiry text becomes an empty string before it goes into the
                // ButtonClickListener, which TransactionsEventHandler puts into the receipt
                // dialog's arguments.
                String str2 = transaction2.formattedValidUntil;
                if (str2 == null) {
                    str2 = "";
                }
                viewModel.events.setValue(new ButtonClickListener(str, transaction2.washCode, str2, transaction2.detailType));
                break;
            case 1:
                ReceiptsViewModel viewModel2 = transactionsFragment.getViewModel();
                // Single-id list, the same shape the multi-select path in
                // TransactionsClickListener builds.
                List listSingletonList = Collections.singletonList(str);
                viewModel2.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), viewModel2.getNetwork().main, null, new ErrorReportingLambda(null, viewModel2, listSingletonList), 2);
                break;
            case 2:
                ReceiptsViewModel viewModel3 = transactionsFragment.getViewModel();
                List listSingletonList2 = Collections.singletonList(str);
                viewModel3.getClass();
                // TransactionsEventHandler turns this into ActionEmail navigation with a
                // one-element id array.
                viewModel3.events.setValue(new TransactionIdsAction(listSingletonList2));
                break;
            case 3:
                ReceiptsViewModel viewModel4 = transactionsFragment.getViewModel();
                viewModel4.getClass();
                // The int argument travels as actionId to SavedStateTracker.toggleSavedState in
                // TransactionsEventHandler.
                viewModel4.events.setValue(new TransactionMenuAction(i, transaction2));
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Click handler for actions on the selected transactions: it reads every Transaction2 held in the
 * adapter's SavedStateTracker, appends their ids to a new list and acts only if that list is not
 * empty. Mode 0 launches ErrorReportingLambda in the view model's scope on the main dispatcher;
 * any other mode posts a TransactionIdsAction, which TransactionsEventHandler turns into
 * ActionEmail navigation.
 */
package app.transactions;

import app.coroutines.CoroutineLauncher;
import androidx.lifecycle.ViewModelKt;

import android.util.SparseArray;
import android.view.View;

import ui.recycler.SavedStateTracker;
import de.renralia.ui.transactions.TransactionsFragment;
import transactions.Transaction2;

import java.util.ArrayList;
import java.util.Iterator;

public final class TransactionsClickListener implements View.OnClickListener {
    public final int mode;
    public final TransactionsFragment fragment;

    public TransactionsClickListener(TransactionsFragment transactionsFragment, int i) {
        this.mode = i;
        this.fragment = transactionsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TransactionsFragment transactionsFragment = this.fragment;
                SavedStateTracker actionHelper = transactionsFragment.getAdapter().getActionHelper();
                actionHelper.getClass();
                ArrayList arrayList = new ArrayList();
                SparseArray sparseArray = actionHelper.savedStates;
                int size = sparseArray.size();
                // SparseArray keeps keys sorted, so valueAt walks the saved transactions in
                // ascending key order; e.g. keys 7 and 3 yield the transaction at 3 first.
                for (int i = 0; i < size; i++) {
                    arrayList.add(sparseArray.valueAt(i));
                }
                ArrayList arrayListCopy = new ArrayList(D9.o_2.h(arrayList));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    // Every saved value must be a Transaction2, or this cast throws
                    // ClassCastException.
                    arrayListCopy.add(((Transaction2) it.next()).id);
                }
                // The double negation is plain isEmpty(): an empty list becomes null and the click
                // ends with no event or coroutine.
                if (!!arrayListCopy.isEmpty()) {
                    arrayListCopy = null;
                }
                if (arrayListCopy != null) {
                    ReceiptsViewModel viewModel = transactionsFragment.getViewModel();
                    viewModel.getClass();
                    // The whole id list goes to one ErrorReportingLambda run rather than one per
                    // transaction.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getNetwork().main, null, new ErrorReportingLambda(null, viewModel, arrayListCopy), 2);
                    break;
                }
                break;
            default:
                TransactionsFragment transactionsFragment2 = this.fragment;
                SavedStateTracker actionHelper2 = transactionsFragment2.getAdapter().getActionHelper();
                actionHelper2.getClass();
                ArrayList arrayList2 = new ArrayList();
                SparseArray sparseArray2 = actionHelper2.savedStates;
                int size2 = sparseArray2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    arrayList2.add(sparseArray2.valueAt(i2));
                }
                ArrayList arrayListCopy2 = new ArrayList(D9.o_2.h(arrayList2));
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    arrayListCopy2.add(((Transaction2) it2.next()).id);
                }
                // Same empty rule as mode 0: an empty list posts nothing.
                if (!!arrayListCopy2.isEmpty()) {
                    arrayListCopy2 = null;
                }
                if (arrayListCopy2 != null) {
                    ReceiptsViewModel viewModel2 = transactionsFragment2.getViewModel();
                    viewModel2.getClass();
                    // Posting goes through events, so navigation happens in the fragment's event
                    // handler, not here.
                    viewModel2.events.setValue(new TransactionIdsAction(arrayListCopy2));
                    break;
                }
                break;
        }
    }
}

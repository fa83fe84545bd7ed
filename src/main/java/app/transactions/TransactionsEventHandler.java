/*
 * One-argument callback for TransactionsFragment with three behaviours chosen by mode: mode 0
 * refreshes the options menu when a Boolean arrives, mode 1 turns each ReceiptEvent into a dialog,
 * a navigation or a selection change, and any other mode shares a Uri through an intent built by
 * IntentFactory.shareIntent.
 */
package app.transactions;

import kotlin.NoWhenBranchMatchedException;
import androidx.core.os.BundleKt;

import android.net.Uri;

import app.core.FragmentNavigation;
import app.core.NavigationHelper;
import app.datepicker.DatePickerDialogFragment;
import app.dialogs.ReceiptFragment;
import app.logcat.IntentFactory;
import ui.recycler.SavedStateTracker;
import app.sheet.BaseFragment;
import de.renralia.R;
import de.renralia.ui.transactions.TransactionsFragment;
import androidx.navigation.ActionOnlyNavDirections;
import slideanim.SlideMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.time.LocalDate;
import java.util.Collection;

public final class TransactionsEventHandler extends Lambda implements Function1 {
    public final int mode;
    public final TransactionsFragment fragment;

    public TransactionsEventHandler(TransactionsFragment transactionsFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = transactionsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Boolean error = (Boolean) obj;
                // The Boolean value is not read; invalidateOptionsMenu makes the activity rebuild
                // its menu so it can reflect the new state.
                this.fragment.requireActivity().invalidateOptionsMenu();
                return Unit.INSTANCE;
            case 1:
                ReceiptEvent event = (ReceiptEvent) obj;
                TransactionsFragment transactionsFragment = this.fragment;
                transactionsFragment.getClass();
                // Singletons are matched with Intrinsics.areEqual before the instanceof checks,
                // and any other ReceiptEvent subtype reaches the final else.
                if (Intrinsics.areEqual(event, UiEvent.pickFromDate)) {
                    LocalDate date = (LocalDate) transactionsFragment.getViewModel().fromDate.getValue();
                    // With no from date set, the picker opens on today.
                    if (date == null) {
                        date = LocalDate.now();
                    }
                    // The first argument, 1 here and 2 for the to date, is what tells the two
                    // pickers apart.
                    BaseFragment.showDialog(DatePickerDialogFragment.createArgs(1, date), transactionsFragment, transactionsFragment);
                } else if (Intrinsics.areEqual(event, UiEvent.pickToDate)) {
                    LocalDate date2 = (LocalDate) transactionsFragment.getViewModel().toDate.getValue();
                    if (date2 == null) {
                        date2 = LocalDate.now();
                    }
                    BaseFragment.showDialog(DatePickerDialogFragment.createArgs(2, date2), transactionsFragment, transactionsFragment);
                } else if (event instanceof TransactionIdsAction) {
                    // toArray(new String[0]) sizes the array to the list; a non-String id would
                    // throw ArrayStoreException.
                    String[] strArr = (String[]) ((Collection) ((TransactionIdsAction) event).transactionIds).toArray(new String[0]);
                    FragmentNavigation.navigate(transactionsFragment, new ActionEmail(strArr));
                } else if (Intrinsics.areEqual(event, UiEvent.showSendDialog)) {
                    // Both dialog events navigate with SlideMode.NONE to fixed destinations:
                    // my_bonuses for showSendDialog and action_profile for showErrorDialog.
                    FragmentNavigation.navigateWithMode(transactionsFragment, new ActionOnlyNavDirections(R.id.my_bonuses), SlideMode.NONE);
                } else if (Intrinsics.areEqual(event, UiEvent.showErrorDialog)) {
                    FragmentNavigation.navigateWithMode(transactionsFragment, new ActionOnlyNavDirections(R.id.action_profile), SlideMode.NONE);
                } else if (event instanceof OpenTransaction) {
                    transactionsFragment.handlePurchaseState(((OpenTransaction) event).transaction);
                } else if (event instanceof TransactionMenuAction) {
                    SavedStateTracker actionHelper = transactionsFragment.getAdapter().getActionHelper();
                    TransactionMenuAction transactionMenuAction = (TransactionMenuAction) event;
                    // actionId and the transaction go to the tracker whose savedStates
                    // TransactionsClickListener later reads ids from.
                    actionHelper.toggleSavedState(transactionMenuAction.actionId, transactionMenuAction.transaction);
                } else {
                    if (!(event instanceof ButtonClickListener)) {
                        // An event of any other type throws NoWhenBranchMatchedException, so a new
                        // ReceiptEvent subclass needs its own branch here.
                        throw new NoWhenBranchMatchedException();
                    }
                    ButtonClickListener buttonClickListener = (ButtonClickListener) event;
                    String transactionId = buttonClickListener.transactionId;
                    ReceiptFragment receiptFragment = new ReceiptFragment();
                    // The receipt dialog is opened expanded; for events from
                    // TransactionActionHandler exp_date is never null, as it substitutes an empty
                    // string.
                    receiptFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("transaction_id", transactionId), new Pair("wash_code", buttonClickListener.washCode), new Pair("expand", Boolean.TRUE), new Pair("exp_date", buttonClickListener.expirationDate), new Pair("detail_type", buttonClickListener.detailType)}));
                    BaseFragment.showDialog(receiptFragment, transactionsFragment, transactionsFragment);
                }
                return Unit.INSTANCE;
            default:
                Uri it = (Uri) obj;
                androidx.fragment.app.Fragment hostFragment = this.fragment;
                // The Uri is wrapped by IntentFactory.shareIntent for the fragment's context and
                // started through NavigationHelper.
                NavigationHelper.navigate(hostFragment, IntentFactory.shareIntent(hostFragment.requireContext(), it, null, 12));
                return Unit.INSTANCE;
        }
    }
}

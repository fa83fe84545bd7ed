/*
 * Handles popup menu taps for four screens, picked by type: receipt (0), offline (1), welcome
 * terms (2) and postpay success (any other). The receipt and postpay branches act on two fixed
 * item ids, either starting a coroutine in the view model's scope or leading to navigation with
 * transaction ids. The offline and terms branches pass the tapped id into a coroutine. Only the
 * receipt branch returns false, and only for ids it does not know.
 */
package app.dialogs;

import app.coroutines.CoroutineLauncher;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

import app.biometric.LanguageSelectCoroutine;
import app.biometric.TermsViewModel;
import app.carwash.flow.PostpayActionBlock;
import app.carwash.flow.PostpaySuccessViewModel;
import app.core.NavControllerProvider;
import app.sync.HelperRepository;
import app.sync.RunHelperCoroutine;

import de.renralia.ui.error.OfflineFragment;
import de.renralia.ui.intro.WelcomeTermsFragment;
import de.renralia.ui.payments.PostpaySuccessFragment;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Fragment fragment;
    public final int type;

    /**
     * fragment must be the class the type's branch casts to, or onMenuItemClick throws
     * ClassCastException.
     */
    public MenuItemClickListener(int i2, Fragment fragment) {
        this.type = i2;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i2 = this.type;
        boolean z2 = true;
        Fragment fragment = this.fragment;
        switch (i2) {
            case 0:
                int itemId = menuItem.getItemId();
                ReceiptFragment receiptFragment = (ReceiptFragment) fragment;
                if (itemId == 2131362118) {
                    ReceiptViewModel viewModel = receiptFragment.getViewModel();
                    // Starts ErrorHandlingBlock in the view model's scope with its default launch
                    // context, so the work is tied to the view model's lifetime, not the menu's.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getLaunchContexts().defaultContext, null, new ErrorHandlingBlock(null, viewModel), 2);
                } else if (itemId == 2131362537) {
                    ReceiptViewModel viewModel2 = receiptFragment.getViewModel();
                    // Rather than navigating here, the receipt number is posted as a
                    // TransactionIdEvent, an event type that EventHandler handles by navigating
                    // and dismissing.
                    viewModel2.pdfState.setValue(new TransactionIdEvent(viewModel2.receiptNumber));
                } else {
                    // Unknown ids return false, marking the tap as not handled.
                    z2 = false;
                }
                return z2;
            case 1:
                HelperRepository offlineViewModel = (HelperRepository) ((OfflineFragment) fragment).viewModelLazy.getValue();
                int itemId2 = menuItem.getItemId();
                offlineViewModel.getClass();
                // The raw menu item id is handed to RunHelperCoroutine, so the offline menu's ids
                // are interpreted there.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(offlineViewModel), offlineViewModel.getLaunchContexts().defaultContext, null, new RunHelperCoroutine(null, offlineViewModel, itemId2), 2);
                return true;
            case 2:
                TermsViewModel viewModel3 = (TermsViewModel) ((WelcomeTermsFragment) fragment).viewModel.getValue();
                int itemId3 = menuItem.getItemId();
                viewModel3.getClass();
                // Likewise, the tapped id goes to LanguageSelectCoroutine for the terms screen.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel3), viewModel3.getLaunchContexts().defaultContext, null, new LanguageSelectCoroutine(null, viewModel3, itemId3), 2);
                return true;
            default:
                int itemId4 = menuItem.getItemId();
                PostpaySuccessFragment postpaySuccessFragment = (PostpaySuccessFragment) fragment;
                // These are the same two ids as in the receipt branch. Here the second id
                // navigates directly, passing all of the view model's extraFields as transaction
                // ids.
                if (itemId4 == 2131362118) {
                    PostpaySuccessViewModel viewModel4 = postpaySuccessFragment.getViewModel();
                    viewModel4.getClass();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel4), viewModel4.getLaunchContexts().defaultContext, null, new PostpayActionBlock(null, viewModel4), 2);
                } else if (itemId4 == 2131362537) {
                    NavController navController = NavControllerProvider.findNavController(postpaySuccessFragment);
                    String[] strArr = postpaySuccessFragment.getViewModel().extraFields;
                    navController.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putStringArray("transactionIds", strArr);
                    navController.navigate(2131361875, bundle, null);
                }
                // Returns true even for unknown ids.
                return true;
        }
    }
}

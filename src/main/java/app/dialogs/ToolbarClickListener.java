/*
 * Click handler for ReceiptFragment toolbar views. Type 0 posts a ShowTextEvent built from the
 * view model's downloadUrl and sessionKey. Any other type opens a localized popup menu anchored to
 * the tapped view.
 */
package app.dialogs;

import android.view.View;
import android.widget.PopupMenu;

import app.localize.LocalizationManager;
import app.menu.MenuLocalizer;

public final class ToolbarClickListener implements View.OnClickListener {
    public final ReceiptFragment fragment;
    public final int type;

    public ToolbarClickListener(ReceiptFragment receiptFragment, int i2) {
        this.type = i2;
        this.fragment = receiptFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ReceiptViewModel viewModel = this.fragment.getViewModel();
                viewModel.pdfState.setValue(new ShowTextEvent(viewModel.downloadUrl, viewModel.sessionKey));
                return;
            default:
                ReceiptFragment receiptFragment = this.fragment;
                PopupMenu popupMenu = new PopupMenu(receiptFragment.requireContext(), view);
                // The menu is inflated and localized before it is shown, and its taps go to
                // MenuItemClickListener's receipt branch (type 0).
                popupMenu.getMenuInflater().inflate(2131689473, popupMenu.getMenu());
                MenuLocalizer.localize((LocalizationManager) receiptFragment.localizer.getValue(), popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(0, receiptFragment));
                popupMenu.show();
                return;
        }
    }
}

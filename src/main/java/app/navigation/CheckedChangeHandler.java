package app.navigation;

import android.widget.CompoundButton;

import transactions.Transaction2;

import de.renralia.core.ui.view.ChipFilter;

/**
 * Shared checked-change listener chosen by `kind`. Every kind above 1 writes the state into a
 * Transaction.
 * Kind 1 (Material Chip's own listener, which no app file creates) is kept off in
 * CheckedChangeHandlerLibraryKinds; here it takes the Transaction branch like any other kind.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                ChipFilter chipFilter = (ChipFilter) target;
                int i = ChipFilter.DEFAULT_TEXT_INDEX;
                // The close icon is visible exactly while the chip is checked.
                chipFilter.setCloseIconVisible(isChecked);
                return;
            default:
                Transaction2 transaction = (Transaction2) target;
                transaction.isSelected = isChecked;
                return;
        }
    }
}

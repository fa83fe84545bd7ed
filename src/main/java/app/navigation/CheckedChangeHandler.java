package app.navigation;

import android.widget.CompoundButton;

import callbacks.CheckableCallback;
import checkable.CheckedStateListener;
import chips.ChipHost;
import transactions.Transaction2;

import com.google.android.material.chip.Chip;

import de.renralia.core.ui.view.ChipFilter;

/**
 * Shared checked-change listener chosen by `kind`. Every kind above 1 writes the state into a
 * Transaction.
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
            case 1:
                Chip chip = (Chip) target;
                CheckedStateListener checkedListener = chip.m0;
                if (checkedListener != null) {
                    ChipHost chipGroup = (ChipHost) ((CheckableCallback) checkedListener).stateManager;
                    // The group is notified only when it accepts the change. Checking is tested
                    // with canSelect, and unchecking with canDeselect against the currently
                    // selected chip.
                    if (isChecked ? chipGroup.canSelect(chip) : chipGroup.canDeselect(chip, chipGroup.selectedChip)) {
                        chipGroup.notifyChanged();
                    }
                }
                // The chip's own listener is called after the group has been updated.
                CompoundButton.OnCheckedChangeListener runnable = chip.l0;
                if (runnable != null) {
                    runnable.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
            default:
                Transaction2 transaction = (Transaction2) target;
                transaction.isSelected = isChecked;
                return;
        }
    }
}

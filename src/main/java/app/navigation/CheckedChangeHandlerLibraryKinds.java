package app.navigation;

import android.widget.CompoundButton;
import callbacks.CheckableCallback;
import checkable.CheckedStateListener;
import chips.ChipHost;
import com.google.android.material.chip.Chip;

/**
 * Kept off the build (not on build/sources.txt), like the other copies of library internals:
 * kind 1 of {@link CheckedChangeHandler}, which no app code creates (app files create it only with
 * kinds 0 and 2). Kind 1 is Material Chip's own checked-change listener that tells its ChipGroup
 * before the chip's listener: the library's work, done by the real library on the build. Moved
 * here unchanged from CheckedChangeHandler's switch, with the imports that only it uses.
 */
final class CheckedChangeHandlerLibraryKinds implements CompoundButton.OnCheckedChangeListener {
    final int kind;
    final Object target;

    CheckedChangeHandlerLibraryKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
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
        }
    }
}

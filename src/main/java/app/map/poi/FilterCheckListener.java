/*
 * Checked-change listener with two behaviours chosen by kind. Kind 0 toggles a chip's id in the
 * view model's sortState set; any other kind passes the stored SwitchState to the adapter's source
 * and ignores the checked flag.
 */
package app.map.poi;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import de.renralia.ui.poi.MapFragment;

import app.biometric2.model.SwitchState;

import app.ui.list.MainListAdapter;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FilterCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;
    public final Object value;

    public FilterCheckListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.value = obj2;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.kind;
        Object obj = this.value;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                MapFragment mapFragment = (MapFragment) obj2;
                Set set = (Set) mapFragment.getViewModel().sortState.getValue();
                // Starts from the stored set, or from an empty LinkedHashSet when none is stored;
                // the result is written back with setValue, so sortState observers run.
                Set mutableSet = set != null ? D9.m_2.H(set) : new LinkedHashSet();
                int id = ((Chip) ((View) obj)).getId();
                // Example: with sortState {3}, checking chip id 5 gives {3, 5}, and then
                // unchecking 3 gives {5}. Re-adding an id that is present, or removing one that is
                // absent, changes nothing.
                if (z) {
                    mutableSet.add(Integer.valueOf(id));
                } else {
                    mutableSet.remove(Integer.valueOf(id));
                }
                mapFragment.getViewModel().sortState.setValue(mutableSet);
                return;
            default:
                ((MainListAdapter) obj2).source.invoke((SwitchState) obj);
                return;
        }
    }
}

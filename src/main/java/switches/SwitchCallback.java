package switches;

import androidx.recyclerview.widget.DiffUtil;

import app.biometric2.model.SwitchState;

/** Compares switch rows: the same row when it switches the same thing, unchanged when equal. */
public final class SwitchCallback extends DiffUtil.ItemCallback<Object> {

    public static final SwitchCallback INSTANCE = new SwitchCallback();

    private SwitchCallback() {
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((SwitchState) oldItem).action == ((SwitchState) newItem).action;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}

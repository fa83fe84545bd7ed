package app.transactions;

import androidx.lifecycle.MutableLiveData;

/**
 * A boolean state of the transactions screen that the list's load states set (h), kept in the
 * LiveData that the screen's binding shows (empty hint, loading animation).
 */
public final class StateFlag {
    public final MutableLiveData target;

    public StateFlag(MutableLiveData target) {
        this.target = target;
    }

    /** Sets the state (when it changed). */
    public void h(boolean value) {
        if (!Boolean.valueOf(value).equals(target.getValue())) {
            target.setValue(value);
        }
    }
}

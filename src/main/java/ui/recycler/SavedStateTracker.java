package ui.recycler;

import kotlin.jvm.functions.Function2;

import android.os.Parcelable;
import android.util.SparseArray;

import androidx.camera.core.impl.w0_2;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import talriza.MailAdapter;

import transactions.Transaction2;

/**
 * Keeps states keyed by item index and re-keys them whenever the MailAdapter reached through owner
 * reports data changes.
 */
public final class SavedStateTracker {
    public final w0_2 owner;
    public final SparseArray savedStates;
    public final CopyOnWriteArraySet listeners;
    public boolean enabled;

    /** owner and savedStates under the names that TransactionsFragment uses. */
    public final w0_2 source;
    public final SparseArray selected;
    /** savedStates under the name that RestoreViewStateLambda restores the selection into. */
    public final SparseArray selection;

    public SavedStateTracker(w0_2 owner) {
        this.owner = owner;
        this.savedStates = new SparseArray();
        this.source = owner;
        this.selected = this.savedStates;
        this.selection = this.savedStates;
        this.listeners = new CopyOnWriteArraySet();
        this.enabled = true;

        // Kind 0 sends inserts, moves, removals and onItemsChanged back into restoreState.
        SavedStateObserver observer = new SavedStateObserver(this);
        ((MailAdapter) owner.H).dataObservable.registerObserver(observer);
    }

    public final void saveState() {
        final w0_2 owner = this.owner;
        int size = ((MailAdapter) owner.H).getItems().count();
        for (int i = 0; i < size; i++) {
            // Transaction2 items are unselected before their state is recorded.
            if (owner.s(i) instanceof Transaction2 ) {
                owner.s(i).isSelected = false;
            }
            this.savedStates.append(i, owner.s(i));
        }
        this.savedStates.clear();
        Iterator it = this.listeners.iterator();
        while(it.hasNext()) {
            final Function2 l = (Function2) it.next();
            l.invoke(0, ((MailAdapter) owner.H).getItems().count());
        }
        this.restoreState(owner);
    }

    /** saveState under the name that TransactionsFragment uses: unselects every item and drops the states. */
    public final void clear() {
        saveState();
    }

    /** restoreState under the name that TransactionsFragment uses. */
    public final void update(w0_2 owner) {
        restoreState(owner);
    }

    public final boolean toggleSavedState(int position, Parcelable state) {
        if (this.enabled) {
            return false;
        }
        // This toggles: an existing entry at position is removed, otherwise state is stored.
        if (this.savedStates.indexOfKey(position) >= 0) {
            this.savedStates.remove(position);
        } else {
            this.savedStates.put(position, state);
        }
        Iterator it = this.listeners.iterator();
        while(it.hasNext()) {
            final Function2 l = (Function2) it.next();
            l.invoke(position, 1);
        }
        this.restoreState(this.owner);
        return true;
    }

    public final void restoreState(w0_2 owner) {
        // Iterates a clone because the live array is cleared and refilled. Values must be
        // Transaction2. A state saved at key 3 whose item now sits at index 5 moves to key 5.
        SparseArray clone = this.savedStates.clone();
        this.savedStates.clear();
        for (int i = 0; i < clone.size(); i++) {
            Parcelable state =  (Parcelable) clone.valueAt(i);
            owner.getClass();
            final Transaction2 context = (Transaction2)state;
            int position = ((MailAdapter) owner.H).getItems().indexOf(context);
            // Items no longer in the list lose their state. If two states land on one index, the
            // later one wins.
            if (position > -1) {
                this.savedStates.put(position, state);
            }
        }
    }

    /** The swipe state of each row of the owner's list (its SwipeStateStore), by row key. */
    public final java.util.Map getB() {
        return ((MailAdapter) owner.H).swipeStates.states;
    }

    /** Replaces the swipe states of the rows with the given ones (restored with the saved list state). */
    public final void setB(java.util.Map states) {
        java.util.Map current = getB();
        current.clear();
        current.putAll(states);
    }
}

package swipe;

import de.renralia.core.ui.view.SwipeRevealLayout;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The swipe state of each row of a list, by row id: the last state of its SwipeRevealLayout (see
 * SwipeRevealLayout.STATE_*), the layout that shows it now, and which rows are drag-locked.
 * The adapter (MailAdapter) and its fragment (TransactionsFragment) name the same three collections
 * by two names each: stateById/states, layoutById/layouts and lockedIds/lockedKeys.
 */
public final class SwipeStateStore {
    public final Map<String, Integer> stateById = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<String, SwipeRevealLayout> layoutById = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Set<String> lockedIds = Collections.synchronizedSet(new HashSet<>());

    public final Map states = stateById;
    public final Map<String, SwipeRevealLayout> layouts = layoutById;
    public final Set<String> lockedKeys = lockedIds;

    /** At most one row open: opening a row closes the others. */
    public volatile boolean singleOpen;

    /** Every row is drag-locked (the list is in selection mode). */
    public volatile boolean dragLocked;

    /** Records the new state of row id; with singleOpen, an opening row closes every other one. */
    public void onStateChanged(String id, SwipeRevealLayout layout, int state) {
        stateById.put(id, state);
        if (!singleOpen || openCount() < 2) {
            return;
        }
        synchronized (stateById) {
            for (Map.Entry<String, Integer> entry : stateById.entrySet()) {
                if (!entry.getKey().equals(id)) {
                    entry.setValue(SwipeRevealLayout.STATE_CLOSE);
                }
            }
        }
        synchronized (layoutById) {
            for (SwipeRevealLayout other : layoutById.values()) {
                if (other != layout) {
                    other.close(true);
                }
            }
        }
    }

    private int openCount() {
        int count = 0;
        synchronized (stateById) {
            for (int state : stateById.values()) {
                if (state == SwipeRevealLayout.STATE_OPEN || state == SwipeRevealLayout.STATE_OPENING) {
                    count++;
                }
            }
        }
        return count;
    }
}

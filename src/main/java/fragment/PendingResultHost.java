package fragment;

import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;

/** The activity results still awaited, oldest first, and where the fragments that await them are found. */
public final class PendingResultHost {
    /** Finds an active fragment by its internal `who` name. */
    public interface FragmentStore {
        Fragment findByWho(String who);
    }

    public final ArrayDeque<PendingResult> pendingResults = new ArrayDeque<>();
    public final FragmentStore fragmentStore;

    public PendingResultHost(FragmentStore fragmentStore) {
        this.fragmentStore = fragmentStore;
    }
}

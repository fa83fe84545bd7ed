package dashboard.sections;

import java.util.ArrayList;
import java.util.List;

public final class ItemsInserted extends ItemsChange {

    public final List items;
    /** The same list, under the name the news card's updater (NewsListUpdater) reads. */
    public final List specialStations;

    /**
     * Keeps the passed list by reference, so later edits to it show through.
     */
    public ItemsInserted(ArrayList items) {
        this.items = items;
        this.specialStations = items;
    }

}

package sorting;

import de.renralia.data.api.model.poi.Poi;

import java.util.Comparator;

/**
 * The orders of a station list, by kind. Kind 7: by distance, nearest first; stations without a
 * distance come last. Kind 8: favourites first (the others keep their order, as the sort is stable).
 */
public final class PoiComparator implements Comparator<Poi> {
    public final int kind;

    public PoiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Poi a, Poi b) {
        switch (kind) {
            case 7: {
                Integer da = a.getDistance();
                Integer db = b.getDistance();
                if (da == null || db == null) {
                    return da == null ? (db == null ? 0 : 1) : -1;
                }
                return Integer.compare(da, db);
            }
            case 8:
                return Boolean.compare(b.getFavorite(), a.getFavorite());
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}

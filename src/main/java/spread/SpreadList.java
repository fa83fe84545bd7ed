package spread;

import java.util.ArrayList;

/**
 * The arguments of a call that spreads an array among single values: items in call order, each
 * array added with addSpread contributing its elements.
 */
public final class SpreadList {
    public final ArrayList<Object> items;

    public SpreadList(int size) {
        this.items = new ArrayList<>(size);
    }

    /** Adds the elements of values (none when it is null). */
    public void addSpread(Object[] values) {
        if (values != null && values.length > 0) {
            items.ensureCapacity(items.size() + values.length);
            java.util.Collections.addAll(items, values);
        }
    }
}

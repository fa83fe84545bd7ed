package app.collections;

import java.util.Iterator;
import java.util.List;

/**
 * A list seen from its end: iterating it yields the last element first. The list is read, not
 * copied.
 */
public final class ListIteratorAdapter implements Iterable<Object> {

    private final List<?> list;

    public ListIteratorAdapter(List<?> list) {
        this.list = list;
    }

    @Override
    public Iterator<Object> iterator() {
        return new ListIteratorWrapper(list);
    }
}

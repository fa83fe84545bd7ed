package app.collections;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * The iterator of {@link ListIteratorAdapter}: walks a list backwards through delegate, a list
 * iterator that starts after the last element.
 */
public final class ListIteratorWrapper implements Iterator<Object> {

    public final ListIterator<?> delegate;

    public ListIteratorWrapper(List<?> list) {
        this.delegate = list.listIterator(list.size());
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }

    @Override
    public void remove() {
        delegate.remove();
    }
}

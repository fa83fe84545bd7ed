package D9;

import java.util.AbstractList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** A read-only view of a list in reverse order (kotlin.collections asReversed). */
public final class C_2<T> extends AbstractList<T> {
    private final List<T> reversed;

    public C_2(List<? extends T> list) {
        this.reversed = CollectionsKt.asReversed((List<T>) list);
    }

    @Override
    public T get(int index) {
        return reversed.get(index);
    }

    @Override
    public int size() {
        return reversed.size();
    }
}

package app.collections;

/**
 * The read-only list base of the compiled collections here (SubList, MultiModeIterator): Kotlin's
 * AbstractList, whose subclasses give getSize() and get(index).
 */
public abstract class ReadOnlyList extends kotlin.collections.AbstractList<Object> {
}

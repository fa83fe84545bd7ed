/*
 * Comparator over Comparable values with two shared modes: mode 0 compares in natural order and
 * any other value compares in reverse. reversed returns the opposite shared instance.
 */
package sorting;

import java.util.Comparator;

public final class SortOrderComparator implements Comparator {
    public static final SortOrderComparator NATURAL_ORDER = new SortOrderComparator(0);
    public static final SortOrderComparator REVERSE_ORDER = new SortOrderComparator(1);
    public final int mode;

    public SortOrderComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (mode) {
            case 0:
                return ((Comparable) o1).compareTo((Comparable) o2);
            default: {
                Comparable comparable = (Comparable) o1;
                // Swapping the operands reverses the order: compare(1, 2) evaluates
                // 2.compareTo(1), which is positive.
                return ((Comparable) o2).compareTo(comparable);
            }
        }
    }

    @Override
    public final Comparator reversed() {
        switch (mode) {
            case 0:
                return REVERSE_ORDER;
            default:
                return NATURAL_ORDER;
        }
    }
}

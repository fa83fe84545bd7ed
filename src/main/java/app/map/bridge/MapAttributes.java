/*
 * Holds one static table of 27 integer identifiers, stored in ascending numeric order.
 */
package app.map.bridge;

/**
 * The class has only this static field, so the table is read without creating an instance.
 */
public abstract class MapAttributes {
    public static final int[] attributeIds = new int[]{
            2130968634, 2130968662, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759,
            2130968760, 2130968761, 2130969298, 2130969299, 2130969300, 2130969301, 2130969405, 2130969436, 2130969437,
            2130969438, 2130970055, 2130970056, 2130970057, 2130970058, 2130970059, 2130970060, 2130970061, 2130970062,
            2130970071, 2130970105,
    };
}

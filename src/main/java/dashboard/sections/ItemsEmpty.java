/*
 * Shared singleton ItemsChange with no items, the counterpart of ItemsInserted.
 */
package dashboard.sections;

public final class ItemsEmpty extends ItemsChange {
    public static final ItemsEmpty INSTANCE = new ItemsEmpty();

}

package dashboard.sections;

/** A change of a dashboard section's items: new items (ItemsInserted) or none (ItemsEmpty). */
public abstract class ItemsChange {
}

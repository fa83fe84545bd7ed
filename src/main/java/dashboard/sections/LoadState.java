/*
 * Three shared DashboardEvent markers with no fields, told apart only by object identity.
 */
package dashboard.sections;

public final class LoadState extends DashboardEvent {
    public static final LoadState LOADING = new LoadState();
    public static final LoadState EMPTY = new LoadState();
    public static final LoadState FAILED = new LoadState();

}

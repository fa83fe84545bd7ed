package app.benefit.loader;

/**
 * Single shared state that carries no data.
 */
public final class EmptyState extends ViewState {

    public static final EmptyState INSTANCE = new EmptyState();
    /** The same state under the name that BenefitDetailBinding uses. */
    public static final EmptyState DEFAULT = INSTANCE;
}

package app.auth3;

/**
 * What app.factory.ComponentFactory builds for this class's Koin definition (kind 0); no app code
 * reads it. The library members that shared this class (flag kinds, converters, callbacks) stand
 * in FlagSupplierLibraryKinds, off the build.
 */
public final class FlagSupplier {
    /** Selects which of the shared behaviours this instance provides. */
    public final int flagKind;

    public FlagSupplier(int i) {
        this.flagKind = i;
    }
}

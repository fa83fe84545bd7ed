/*
 * Shared singleton ListUpdate marking a cleared list, with no items.
 */
package dashboard.sections;

public final class SectionListCleared extends ListUpdate {
    public static final SectionListCleared INSTANCE = new SectionListCleared();

}

/*
 * Shared singleton ListUiState with no items, in contrast to SectionReplaced.
 */
package dashboard.sections;

public final class SectionCleared extends ListUiState {
    public static final SectionCleared INSTANCE = new SectionCleared();

}

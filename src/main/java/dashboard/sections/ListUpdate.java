/*
 * Abstract base for list updates such as SectionListCleared and SectionListReplaced.
 */
package dashboard.sections;

public abstract class ListUpdate {

}

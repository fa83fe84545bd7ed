/*
 * Shared singleton ContentUpdate that carries no item, unlike ContentItem.
 */
package dashboard.sections;

public final class ContentNone extends ContentUpdate {
    public static final ContentNone INSTANCE = new ContentNone();

}

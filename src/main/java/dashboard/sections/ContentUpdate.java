package dashboard.sections;

/** The content of a single-item dashboard section: an item (ContentItem) or none (ContentNone). */
public abstract class ContentUpdate {
}

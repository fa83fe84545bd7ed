package app.settings.model;

/** One page of the app guide: its image, title and text resources, and its GuideId name. */
public final class GuideItem {

    public final Integer icon;
    public final Integer title;
    public final Integer body;
    public final String id;

    public GuideItem(int icon, int title, int body, String id) {
        this.icon = icon;
        this.title = title;
        this.body = body;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GuideItem)) {
            return false;
        }
        GuideItem that = (GuideItem) other;
        return icon.equals(that.icon) && title.equals(that.title) && body.equals(that.body) && id.equals(that.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(icon, title, body, id);
    }
}

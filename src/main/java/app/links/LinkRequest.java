package app.links;

/**
 * A web page to open for the user, e.g. the licence text behind a row of the licences list: the
 * row shows title (MainListAdapter kind 1) and a click opens url (CallbackLambda kind 13).
 * AssetIndexLoader makes one of each "name;licence" line of the licences asset.
 */
public final class LinkRequest {
	public final String title;
	public final String url;

	public LinkRequest(String title, String url) {
		this.title = title;
		this.url = url;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof LinkRequest)) {
			return false;
		}
		LinkRequest that = (LinkRequest) other;
		return java.util.Objects.equals(title, that.title) && java.util.Objects.equals(url, that.url);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(title, url);
	}

	@Override
	public String toString() {
		return "LinkRequest(title=" + title + ", url=" + url + ")";
	}
}

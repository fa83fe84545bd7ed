package app.links;

/** A web page to open for the user, e.g. the licence text behind a row of the licences list. */
public final class LinkRequest {

	public final String url;

	public LinkRequest(String url) {
		this.url = url;
	}
}
